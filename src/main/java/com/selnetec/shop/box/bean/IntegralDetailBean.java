/*
 * One page of points entries: a count beside the data list, whose rows each have msg, addtime,
 * integral and type.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class IntegralDetailBean {

    /**
     * count is set on its own and is not derived from data, so the two can differ.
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

        private String msg;
        private String addtime;
        /**
         * The point amount is kept as text.
         */
        private String integral;
        /**
         * type is text here while the other detail beans use an int, so compare it with equals,
         * not with ==.
         */
        private String type;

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

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
