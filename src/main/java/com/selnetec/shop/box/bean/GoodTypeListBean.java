/*
 * One goods type page: an img and a list of products in the HomeProductInfoBean form that
 * HomeDownDataBean sections also use.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class GoodTypeListBean {

    private String img;
    private List<HomeProductInfoBean> data;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<HomeProductInfoBean> getData() {
        return data;
    }

    public void setData(List<HomeProductInfoBean> data) {
        this.data = data;
    }
}
