/*
 * Models a VIP package order with its ids, a numeric status plus a display status name, payment
 * details, logistics fields, the delivery address and a summary of the package. The address reuses
 * AddressBean.AddressInfo through an empty subclass, so it has exactly that class's fields. The
 * package summary keeps a title, a price string and image addresses. All members are plain getters
 * and setters without checks.
 */
package com.selnetec.shop.box.bean;

import java.util.List;

/**
 * A VIP package order; also the vip_order of the user info. paytime is in seconds.
 */
public class VipOrderBean {

    private String id;
    private String order_sn;
    private String package_id;
    private String address_id;
    /**
     * status is an int that reads 0 until set, while status_name is a separate string; nothing
     * keeps the two in step.
     */
    private int status;
    private String status_name;
    private String pay_type;
    /**
     * paytime is a String, so before use as Java milliseconds it must be parsed and multiplied by
     * 1000; for example 1500000000 seconds becomes 1500000000000 ms.
     */
    private String paytime;
    /**
     * logistics_status is an int that defaults to 0 and is independent of the number and type
     * strings below.
     */
    private int logistics_status;
    private String logistics_number;
    private String logistics_type;
    private String msg;
    private AddressInfoBean address_info;
    private PackageInfoBean package_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPackage_id() {
        return package_id;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public int getLogistics_status() {
        return logistics_status;
    }

    public void setLogistics_status(int logistics_status) {
        this.logistics_status = logistics_status;
    }

    public String getLogistics_number() {
        return logistics_number;
    }

    public void setLogistics_number(String logistics_number) {
        this.logistics_number = logistics_number;
    }

    public String getLogistics_type() {
        return logistics_type;
    }

    public void setLogistics_type(String logistics_type) {
        this.logistics_type = logistics_type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public AddressInfoBean getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressInfoBean address_info) {
        this.address_info = address_info;
    }

    public PackageInfoBean getPackage_info() {
        return package_info;
    }

    public void setPackage_info(PackageInfoBean package_info) {
        this.package_info = package_info;
    }

    /**
     * Empty subclass: it adds nothing, so it keeps exactly the fields and accessors of
     * AddressBean.AddressInfo under this order's own type name.
     */
    public static class AddressInfoBean extends AddressBean.AddressInfo {
    }

    public static class PackageInfoBean {

        private String title;
        /**
         * price is kept as a String, so callers parse it before any arithmetic.
         */
        private String price;
        /**
         * img stays null until set and may be empty, so reading img.get(0) needs a null and size
         * check first.
         */
        private List<String> img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<String> getImg() {
            return img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }
    }
}
