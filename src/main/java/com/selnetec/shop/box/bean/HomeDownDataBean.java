/*
 * Holds the home page's lower sections in advertisement. Each section is a DownContentBean with an
 * id, a name, an icon and its product list.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

/**
 * The lower part of the home recommend tab: one entry per product section.
 */
public class HomeDownDataBean {

    /**
     * Named advertisement although it holds sections. Renaming the field or its accessors changes
     * the property name that a name-based JSON mapper looks for.
     */
    private List<DownContentBean> advertisement;

    public List<DownContentBean> getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(List<DownContentBean> advertisement) {
        this.advertisement = advertisement;
    }

    /**
     * A home section: its banner image (icon) and its products.
     */
    public static class DownContentBean {

        private String id;
        private String name;
        private String icon;
        /**
         * Products of the section in HomeProductInfoBean form, each with a goods_id beside its
         * nested data.
         */
        private List<HomeProductInfoBean> data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<HomeProductInfoBean> getData() {
            return data;
        }

        public void setData(List<HomeProductInfoBean> data) {
            this.data = data;
        }
    }
}
