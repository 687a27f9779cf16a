/*
 * Carries a single token string, which is null until set.
 */
package com.selnetec.shop.box.bean;

public class LoginBean {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
