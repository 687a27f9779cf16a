/*
 * Wraps search results. Each DataBeanX row only wraps a ProductBaseBean under its own data key, so
 * reaching a product takes getData().get(i).getData().
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class GoodsSearchBean {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public static class DataBeanX {

        private ProductBaseBean data;

        public ProductBaseBean getData() {
            return data;
        }

        public void setData(ProductBaseBean data) {
            this.data = data;
        }
    }
}
