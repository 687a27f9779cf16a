/*
 * Wraps a list of product rows. Each Data row holds a ProductBaseBean under its own data key, so a
 * product is read as getData().get(i).getData().
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class IntegralGoodMoreBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private ProductBaseBean data;

        public ProductBaseBean getData() {
            return data;
        }

        public void setData(ProductBaseBean data) {
            this.data = data;
        }
    }
}
