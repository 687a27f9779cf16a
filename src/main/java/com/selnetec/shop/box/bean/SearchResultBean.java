/*
 * Holds a search response as a list of results, each pairing a string id with a ProductBaseBean.
 * Every member is a plain getter/setter pair with no checks, so a list that is never set stays
 * null.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class SearchResultBean {

    private List<ResultData> data;

    public List<ResultData> getData() {
        return data;
    }

    public void setData(List<ResultData> data) {
        this.data = data;
    }

    public static class ResultData {

        private String id;
        private ProductBaseBean data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public ProductBaseBean getData() {
            return data;
        }

        public void setData(ProductBaseBean data) {
            this.data = data;
        }
    }
}
