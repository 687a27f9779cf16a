/*
 * Pairs an acceptStation String with a boolean flag in a mutable holder. The only constructor
 * requires both, so an instance cannot be created without arguments.
 */
package com.selnetec.shop.box.bean;

public class ReviewDetailBean {
    private String acceptStation;
    private boolean flag;

    public ReviewDetailBean(String acceptStation, boolean flag) {
        this.acceptStation = acceptStation;
        this.flag = flag;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
