/*
 * Supplies the ILogin hooks for the login interceptor: isLogin reads the same ISLOGIN flag as
 * AppCommonUtils.checkIsLogin, and login opens LoginActivity.
 */
package com.selnetec.shop.box.manager;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.constant.ConstantValue;
import com.selnetec.shop.box.ui.activity.LoginActivity;
import com.selnetec.shop.box.utils.LoginIntercept.core.ILogin;

public class LoginManager implements ILogin {
    @Override
    public void login(Context context, int reqCode) {
        // Only request code 0 starts the login screen, and any other code does nothing.
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
        switch (reqCode) {
            case 0:
                Intent intent = new Intent(context, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }
    @Override
    public boolean isLogin(Context context) {
        return SPUtils.getInstance().getBoolean(ConstantValue.ISLOGIN);
    }

    @Override
    public void clearLoginStatus(Context context) {
    }
}
