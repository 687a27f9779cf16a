/*
 * One item of a collection list. goods_id names the product, and the nested data holds what a list
 * row shows: its image, title and price.
 */
package com.selnetec.shop.box.bean;

public class CollectionBean {

    private String goods_id;
    /**
     * Product details sit in their own nested object rather than flat fields. This field stays
     * null if never set, so a row must check it before reading the price.
     */
    private DataBean data;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String img;
        private String title;
        /**
         * Price kept as text, as given.
         */
        private String price;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
