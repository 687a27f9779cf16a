/*
 * Wraps one list of balance changes in a data field; each row has a message, a time, an amount and
 * a type.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class BalanceDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * addtime is in seconds as text; type 1 is income and 2 is spending.
     */
    public static class DataBean {

        private String msg;
        private String addtime;
        /**
         * Kept as text, so the bean itself never rounds or parses the amount.
         */
        private String money;
        /**
         * Stays 0 if never set, which matches neither documented type.
         */
        private int type;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
