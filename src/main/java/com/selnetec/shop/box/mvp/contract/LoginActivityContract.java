/*
 * Defines the login screen's calls: an SMS code request, login by mobile and code, a login with
 * nick, avatar and openid, and a user info fetch. The Presenter declares all four as void methods
 * taking the Model's arguments, and the View has one callback per call.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.LoginBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxLoginBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class LoginActivityContract {

    public interface Model extends BaseModel {

        /**
         * type is passed through with mobile; the reply is only a message string.
         */
        Observable<String> sendSms(
                String mobile,
                String type
        );

        Observable<LoginBean> login(

                String mobile,
                String code
        );

        /**
         * The three strings go in the order nick, avatar, openid, the same as the Presenter's; a
         * swap would compile unnoticed.
         */
        Observable<WxLoginBean> getWxLogin(
                String nick,
                String avatar,
                String openid
        );

        Observable<UserInfoBean> userInfo();
    }

    public interface View extends BaseView {
        void sendSmsSuccess(String retMsg);

        void loginSuccess(LoginBean loginBean);

        /**
         * Unlike the other View callbacks here, this one has no Success suffix and shares its name
         * with the Model and Presenter method.
         */
        void getWxLogin(WxLoginBean wxLoginBean);

        void userInfoSuccess(UserInfoBean userInfoBack);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendSms(String mobile, String type);

        public abstract void login(String mobile, String code);

        public abstract void getWxLogin(String nick, String avatar, String openid);

        public abstract void userInfo();

    }
}
