/*
 * Declares the settings screen contract with two String-result calls, one that takes an openid and
 * one with no arguments. Each View callback receives a String message.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class SettingActivityContract {
    public interface View extends BaseView {
        void bindWxSuccess(String msg);//绑定微信

        void loginOutSuccess(String msg);//退出登录

    }

    public interface Model extends BaseModel {
        /**
         * Spelled bingWx in both Model and Presenter, while the View callback is bindWxSuccess;
         * implementations must use these exact names.
         */
        Observable<String> bingWx(String openid);//保存微信

        Observable<String> loginOut();//退出登录

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void bingWx(String openid);//保存微信

        public abstract void loginOut();//退出登录

    }
}
