/*
 * Holder for a home category screen: a banner list, a list of CategoryBean entries under one, and
 * under two a list that reuses HomeDownDataBean.DownContentBean. Each list is null until its
 * setter runs, and the getters return the stored list itself, not a copy.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class CategoryInHomeBean {

    private List<HomeDownDataBean.DownContentBean> two;
    private List<BannerBean> banner;
    private List<CategoryBean> one;
    public List<HomeDownDataBean.DownContentBean> getTwo() {
        return two;
    }
    public void setTwo(List<HomeDownDataBean.DownContentBean> two) {
        this.two = two;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<CategoryBean> getOne() {
        return one;
    }

    public void setOne(List<CategoryBean> one) {
        this.one = one;
    }


}
