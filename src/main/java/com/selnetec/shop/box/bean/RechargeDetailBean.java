/*
 * Holds a recharge history: a count and a list of entries, each with an add time and an amount
 * kept as text.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class RechargeDetailBean {

    /**
     * The count is read separately from data, and no code here keeps it equal to data.size().
     */
    private int count;
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Unlike the review time, this addtime is a String and must be parsed before any time
         * arithmetic.
         */
        private String addtime;
        private String money;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
