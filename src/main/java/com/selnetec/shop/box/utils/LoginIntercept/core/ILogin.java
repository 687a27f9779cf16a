package com.selnetec.shop.box.utils.LoginIntercept.core;

import android.content.Context;

/**
 * What the login check asks of the app: whether a user is logged in, and how to log in.
 */
public interface ILogin {
    void login(Context context, int reqCode);

    boolean isLogin(Context context);

    void clearLoginStatus(Context context);
}
