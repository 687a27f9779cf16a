package com.selnetec.shop.box.utils.LoginIntercept.core;

import android.content.Context;

/**
 * Holds the app's {@link ILogin}, set once in App.onCreate; methods marked with
 * {@code @LoginFilter} ask it before they run.
 */
public class LoginSDK {
    private static final LoginSDK INSTANCE = new LoginSDK();
    private Context context;
    private ILogin iLogin;

    public static LoginSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ILogin iLogin) {
        this.context = context.getApplicationContext();
        this.iLogin = iLogin;
    }

    public Context getContext() {
        return context;
    }

    public ILogin getILogin() {
        return iLogin;
    }
}
