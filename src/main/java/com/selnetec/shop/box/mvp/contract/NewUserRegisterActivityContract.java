package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxBindBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * Covers SMS code, account binding and registration; each Model call reports to the View callback
 * of similar name.
 */
public class NewUserRegisterActivityContract {

    public interface Model extends BaseModel {
        Observable<String> sendSms(String phone, String event);

        Observable<UserInfoBean> getUserInfo();

        /**
         * Returns a WxBindBean, whereas the View's bindSuccess takes a String, so the Presenter
         * must derive that string from the bean.
         */
        Observable<WxBindBean> wxUserBind(String phone, String code,
                                          String openId,
                                          String unionId,
                                          String channel);

        /**
         * register identifies the user by userId plus the SMS code and invitationCode, all as
         * strings.
         */
        Observable<String> register(
                String smscode,
                String invitationCode,
                String userId
        );
    }

    public interface View extends BaseView {
        void sendSmsSuccess(String retMsg);

        void getUserInfoSuccess(UserInfoBean userInfoBack);

        void bindSuccess(String userWxBind);

        void registerSuccess(String s);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendSms(String phone, String event);

        public abstract void getUserInfo();

        public abstract void wxUserBind(String phone, String code,
                                        String openId,
                                        String unionId,
                                        String avatar);

        public abstract void register(
                String smscode,
                String invitationCode,
                String userId
        );
    }

}
