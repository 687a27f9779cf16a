/*
 * Holds one date and a data object with three whole-number amounts: lirun, jiangjin and fandian.
 */
package com.selnetec.shop.box.bean;

public class MyIncomeBean {

    /**
     * The date is text, kept as given.
     */
    private String date;
    private DataBean data;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These three amounts are int, unlike the text amounts of the other beans, so a fractional
         * value cannot be held here. Each stays 0 if never set.
         */
        private int lirun;
        private int jiangjin;
        private int fandian;

        public int getLirun() {
            return lirun;
        }

        public void setLirun(int lirun) {
            this.lirun = lirun;
        }

        public int getJiangjin() {
            return jiangjin;
        }

        public void setJiangjin(int jiangjin) {
            this.jiangjin = jiangjin;
        }

        public int getFandian() {
            return fandian;
        }

        public void setFandian(int fandian) {
            this.fandian = fandian;
        }
    }
}
