/*
 * One banner with its image, its name, and a type that decides how url_id is read.
 */
package com.selnetec.shop.box.bean;

/**
 * type 1 opens the product url_id, 2 the special page url_id, 3 opens url_id as a link.
 */
public class BannerBean {

    private String img;
    private String name;
    private int type;
    /**
     * Holds a product id, a special page id or a link depending on type, so it is kept as text for
     * all three.
     */
    private String url_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl_id() {
        return url_id;
    }

    public void setUrl_id(String url_id) {
        this.url_id = url_id;
    }
}
