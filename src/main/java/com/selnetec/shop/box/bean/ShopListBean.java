/*
 * Models a list page made of banners and grouped goods. Each group has an id, a name and a list of
 * entries, and each entry wraps a single ProductBaseBean one level deeper. All members are plain
 * getters and setters, so any list that is not set stays null.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class ShopListBean {

    private List<BannerBean> banner;
    private List<IntegralGoodsData> data;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<IntegralGoodsData> getData() {
        return data;
    }

    public void setData(List<IntegralGoodsData> data) {
        this.data = data;
    }

    public static class IntegralGoodsData {

        private String id;
        private String name;
        private List<Data> data;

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

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        /**
         * Adds one nesting level: reaching a product takes getData() on the group's entry list,
         * then getData() on the entry.
         */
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
}
