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
         * event is passed through with phone; the reply is only a message string.
         */
        Observable<String> sendSms(
                String phone,
                String event
        );

        Observable<LoginBean> login(

                String phone,
                String password
        );

        /**
         * The result arrives at View.getWxLogin, which, unlike the other callbacks, has no Success
         * suffix.
         */
        Observable<WxLoginBean> getWxLogin(
                String code,
                String platform,
                String invitationCode
        );

        /**
         * Takes no arguments, so whatever identifies the user must be held by the Model.
         */
        Observable<UserInfoBean> userInfo();
    }

    public interface View extends BaseView {
        void sendSmsSuccess(String retMsg);

        void loginSuccess(LoginBean retMsg);

        void getWxLogin(WxLoginBean retMsg);

        void userInfoSuccess(UserInfoBean userInfoBack);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendSms(String phone, String event);

        public abstract void login(String phone, String password);

        public abstract void getWxLogin(String code, String platform, String invitationCode);

        public abstract void userInfo();

    }
}
