/*
 * Wraps a list of brands in a data field; each brand has an id, a title and a logo.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class BrandCustomBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One brand entry. The id is kept as text like the ids of the other beans, and logo holds what
     * is shown for the brand.
     */
    public static class Data {

        private String id;
        private String title;
        private String logo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
