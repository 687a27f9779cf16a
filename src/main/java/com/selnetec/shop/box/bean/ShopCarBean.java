/*
 * Models a shopping-cart list. The outer object wraps a list of rows, and each row carries the
 * goods and attribute ids, a quantity, a nested holder for the goods title, and the chosen variant
 * typed as the confirmation screen's variant record. Every member is a plain getter/setter pair
 * with no validation, so counts, ids and nested objects hold exactly what was set, including null
 * or zero.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class ShopCarBean {

    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * A cart row. attribute_info is the chosen variant, the same record as in the order
     * confirmation. selected is the check box state kept on the screen.
     */
    public static class DataBeanX {

        private int id;
        /**
         * goods_id is an int here, while DetailBean in the product package keeps goods_id as a
         * String, so comparing the two needs a conversion.
         */
        private int goods_id;
        private String attribute_id;
        /**
         * buy_num is stored as set with no lower bound, so a zero or negative quantity passes
         * through unchanged.
         */
        private int buy_num;
        private DataBean data;
        private BuyConfirmBean.DataBeanX.DataBean attribute_info;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getAttribute_id() {
            return attribute_id;
        }

        public void setAttribute_id(String attribute_id) {
            this.attribute_id = attribute_id;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(int buy_num) {
            this.buy_num = buy_num;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public BuyConfirmBean.DataBeanX.DataBean getAttribute_info() {
            return attribute_info;
        }

        public void setAttribute_info(BuyConfirmBean.DataBeanX.DataBean attribute_info) {
            this.attribute_info = attribute_info;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Nested holder for the row's goods; it keeps only a title.
         */
        public static class DataBean {

            private String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
