/*
 * Holds the home page recommendation data in two parts: one carries the banner and advertisement
 * lists, and two carries a HomeDownDataBean. It has plain accessors only, so any part that was not
 * set stays null, and callers must check it before reading its lists.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class RecommendInHomeBean {

    private TopDataBean one;
    private HomeDownDataBean two;

    public TopDataBean getOne() {
        return one;
    }

    public void setOne(TopDataBean one) {
        this.one = one;
    }

    public HomeDownDataBean getTwo() {
        return two;
    }

    public void setTwo(HomeDownDataBean two) {
        this.two = two;
    }

    public static class TopDataBean {

        /**
         * The banner and advertisement lists are independent, so one may be null or empty while
         * the other has entries.
         */
        private List<BannerBean> banner;
        private List<AdvertisementBean> advertisement;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<AdvertisementBean> getAdvertisement() {
            return advertisement;
        }

        public void setAdvertisement(List<AdvertisementBean> advertisement) {
            this.advertisement = advertisement;
        }

        /**
         * Each advertisement entry holds a text id and a name, and nothing more.
         */
        public static class AdvertisementBean {

            private String id;
            private String name;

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
        }
    }
}
