/*
 * Wraps a list of money detail rows, each with msg, resion, addtime, money and an int type. The
 * rows have the keys of BalanceDetailBean's rows plus resion.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class HuokuanDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String msg;
        /**
         * A separate text beside msg. It stays null if never set.
         */
        private String resion;
        private String addtime;
        private String money;
        /**
         * An int, so it stays 0 if never set. This bean gives its values no meaning.
         */
        private int type;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getResion() {
            return resion;
        }

        public void setResion(String resion) {
            this.resion = resion;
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
