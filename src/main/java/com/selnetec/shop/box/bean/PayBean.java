/*
 * Carries a payment response for one order: the order id plus an Alipay payload as plain text and
 * a WeChat request as a nested object of seven string fields. Each accessor only reads or writes
 * its field, with no checks or conversion, so any value never set stays null. Callers must test
 * which of ali_data and wx_data is present before using it.
 */
package com.selnetec.shop.box.bean;

/**
 * Payment data for an order: ali_data for Alipay, wx_data for WeChat pay.
 */
public class PayBean {

    /**
     * The order id is kept as text, and nothing here checks it against either payload.
     */
    private String order_id;
    private String ali_data;
    private WxDataBean wx_data;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAli_data() {
        return ali_data;
    }

    public void setAli_data(String ali_data) {
        this.ali_data = ali_data;
    }

    public WxDataBean getWx_data() {
        return wx_data;
    }

    public void setWx_data(WxDataBean wx_data) {
        this.wx_data = wx_data;
    }

    /**
     * The server-signed WeChat pay request, copied field by field into PayReq.
     */
    public static class WxDataBean {

        /**
         * Every field is a String, timestamp included, so each value passes on exactly as it was
         * set, with no number parsing or formatting.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packagestr;
        private String noncestr;
        private String timestamp;
        /**
         * Under the WeChat pay scheme the signature is computed over the other fields, so they
         * must be copied unchanged or the request will not verify.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackagestr() {
            return packagestr;
        }

        public void setPackagestr(String packagestr) {
            this.packagestr = packagestr;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
