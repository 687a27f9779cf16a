/*
 * Sets out the registration screen's calls: an SMS code request, a user info fetch, a bind with
 * mobile, code, invitation code, id and openid, and plain registration. The Presenter mirrors all
 * four Model calls as void methods, and the View has one callback per call.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxBindBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class NewUserRegisterActivityContract {

    public interface Model extends BaseModel {
        Observable<String> sendSms(String mobile, String type);

        Observable<UserInfoBean> getUserInfo();

        /**
         * wxUserBind takes five strings, so the argument order must match the Presenter's
         * declaration exactly; the compiler cannot catch a swap.
         */
        Observable<WxBindBean> wxUserBind(String mobile, String code,
                                          String invitationCode,
                                          String id,
                                          String openid);

        /**
         * register sends the mobile number, the SMS code and the invitationCode, all as
         * strings.
         */
        Observable<String> register(
                String mobile,
                String code,
                String invitationCode
        );
    }

    public interface View extends BaseView {
        void sendSmsSuccess(String retMsg);

        void getUserInfoSuccess(UserInfoBean userInfoBack);

        /**
         * The Model emits a WxBindBean, but this callback takes a String token, so whatever
         * handles the bind result has to pull that value out before calling it.
         */
        void bindSuccess(String token);

        /**
         * registerSuccess receives only a string, matching the Model's Observable<String> for
         * register.
         */
        void registerSuccess(String s);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void sendSms(String mobile, String type);

        public abstract void getUserInfo();

        public abstract void wxUserBind(String mobile, String code,
                                        String invitationCode,
                                        String id,
                                        String openid);

        public abstract void register(
                String mobile,
                String code,
                String invitationCode
        );
    }

}
