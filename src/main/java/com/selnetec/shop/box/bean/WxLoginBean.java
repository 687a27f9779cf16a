package com.selnetec.shop.box.bean;

/**
 * type 0: the WeChat account is not bound yet (user_id is sent back when binding); 1: token is set.
 */
public class WxLoginBean {

    private int type;
    private String user_id;
    private String token;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
