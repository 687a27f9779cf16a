/*
 * One product of a list: a goods_id beside a ProductBaseBean that holds its details. The
 * ProductBaseBean stays null if never set.
 */
package com.selnetec.shop.box.bean;

public class HomeProductInfoBean {

    private String goods_id;
    private ProductBaseBean data;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public ProductBaseBean getData() {
        return data;
    }

    public void setData(ProductBaseBean data) {
        this.data = data;
    }
}
