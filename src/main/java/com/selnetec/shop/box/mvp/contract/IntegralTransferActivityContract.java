/*
 * Pairs a user info lookup with an integralTransfer action; the Presenter mirrors both Model calls
 * as void methods, and the View receives either a UserInfoBean or a message string.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class IntegralTransferActivityContract {

    public interface Model extends BaseModel {
        Observable<UserInfoBean> userInfo();

        /**
         * Both mobile and integral are strings, so any numeric amount is formatted by the caller.
         */
        Observable<String> integralTransfer(String mobile, String integral);

    }

    public interface View extends BaseView {
        void userInfoSuccess(UserInfoBean res);

        void integralTransferSuccess(String msg);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void userInfo();

        public abstract void integralTransfer(String mobile, String integral);
    }
}
