package com.selnetec.shop.box.bean;

/**
 * image is the value sent back to the server, http_image the address to show.
 */
public class UploadImageBean {

    private String image;
    private String http_image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHttp_image() {
        return http_image;
    }

    public void setHttp_image(String http_image) {
        this.http_image = http_image;
    }
}
