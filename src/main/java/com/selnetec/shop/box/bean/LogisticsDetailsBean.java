/*
 * Holds a shipment's state_name, its wuliu_name and a list of tracking steps, each an
 * acceptStation text with an acceptTime.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

public class LogisticsDetailsBean {

    private String state_name;
    private String wuliu_name;
    /**
     * Steps stay in the order received; the bean does not sort them by acceptTime.
     */
    private List<DataBean> data;

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getWuliu_name() {
        return wuliu_name;
    }

    public void setWuliu_name(String wuliu_name) {
        this.wuliu_name = wuliu_name;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String acceptStation;
        /**
         * The time is kept as text. Comparing two steps by it works only if every value uses one
         * sortable format.
         */
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            this.acceptStation = acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
