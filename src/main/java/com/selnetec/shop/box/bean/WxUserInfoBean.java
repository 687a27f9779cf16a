/*
 * Holds three strings, openid, nickName and avatar, with plain accessors. nickName is camelCase
 * while the other beans use snake_case keys, so any name-based mapping must use that exact
 * spelling.
 */
package com.selnetec.shop.box.bean;

public class WxUserInfoBean {

    private String openid;
    private String nickName;
    private String avatar;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
