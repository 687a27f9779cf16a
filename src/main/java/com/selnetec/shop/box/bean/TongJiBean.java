/*
 * Groups six statistic entries under separate fields named data_one to data_six, each a nested
 * holder with a single money string. The values are kept as strings, so any arithmetic or
 * formatting is left to the caller, and an entry that is not set stays null.
 */
package com.selnetec.shop.box.bean;

/**
 * Six statistics of the Mine tab, each an amount of money.
 */
public class TongJiBean {

    private DataBean data_one;
    private DataBean data_two;
    private DataBean data_three;
    private DataBean data_four;
    private DataBean data_five;
    private DataBean data_six;

    public DataBean getData_one() {
        return data_one;
    }

    public void setData_one(DataBean data_one) {
        this.data_one = data_one;
    }

    public DataBean getData_two() {
        return data_two;
    }

    public void setData_two(DataBean data_two) {
        this.data_two = data_two;
    }

    public DataBean getData_three() {
        return data_three;
    }

    public void setData_three(DataBean data_three) {
        this.data_three = data_three;
    }

    public DataBean getData_four() {
        return data_four;
    }

    public void setData_four(DataBean data_four) {
        this.data_four = data_four;
    }

    public DataBean getData_five() {
        return data_five;
    }

    public void setData_five(DataBean data_five) {
        this.data_five = data_five;
    }

    public DataBean getData_six() {
        return data_six;
    }

    public void setData_six(DataBean data_six) {
        this.data_six = data_six;
    }

    /**
     * Shared by all six fields. money is a String, so a caller must parse it before comparing or
     * adding amounts; for example "12.50" stays text until parsed.
     */
    public static class DataBean {

        private String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
