/*
 * Holds one goods record as plain fields whose getters and setters do no checking or conversion.
 * Text fields stay null and int fields stay 0 when not set. A record whose type was never set
 * therefore reads as 0, which matches none of the four documented codes, so code that switches on
 * type needs a default branch.
 */
package com.selnetec.shop.box.bean;

/**
 * The goods record that list rows carry under "data": prices are text such as "59.90",
 * type 1 fitting room, 2 brand, 3 points exchange, 4 points goods.
 */
public class ProductBaseBean {

    /**
     * The id is text here, while the basket rows in RoomIndex1Bean hold goods_id as an int, so
     * matching them needs a conversion, e.g. String.valueOf(123).equals("123").
     */
    private String id;
    private String img;
    private String title;
    private int type;
    private String warehouse_title;
    /**
     * Price text must be parsed before any arithmetic: new BigDecimal("59.90") keeps both decimals
     * exactly, while a double cannot hold 59.90 exactly.
     */
    private String price;
    private String vip_money;
    private String manage_money;
    private String super_manage_money;
    /**
     * Both point values are whole numbers, unlike the prices above, so they can be compared or
     * summed without parsing, and they read as 0 when absent.
     */
    private int exchange_integral;
    private int integral;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWarehouse_title() {
        return warehouse_title;
    }

    public void setWarehouse_title(String warehouse_title) {
        this.warehouse_title = warehouse_title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVip_money() {
        return vip_money;
    }

    public void setVip_money(String vip_money) {
        this.vip_money = vip_money;
    }

    public String getManage_money() {
        return manage_money;
    }

    public void setManage_money(String manage_money) {
        this.manage_money = manage_money;
    }

    public String getSuper_manage_money() {
        return super_manage_money;
    }

    public void setSuper_manage_money(String super_manage_money) {
        this.super_manage_money = super_manage_money;
    }

    public int getExchange_integral() {
        return exchange_integral;
    }

    public void setExchange_integral(int exchange_integral) {
        this.exchange_integral = exchange_integral;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
