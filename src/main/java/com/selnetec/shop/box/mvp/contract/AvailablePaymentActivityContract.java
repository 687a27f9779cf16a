/*
 * MVP contract for the available payment balance screen, with two requests. huokuanRemove takes
 * one String argument and yields a String. userInfo takes no arguments and yields a UserInfoBean.
 * The Presenter declares the same signatures as the Model, and the View has one success callback
 * for each result.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 可用货款
 */
public class AvailablePaymentActivityContract {

    public interface Model extends BaseModel{
        //撤回全款
        public Observable<String> huokuanRemove(String moneyHuokuanWithdrawal);
        //获取用户信息
        public Observable<UserInfoBean> userInfo();
    }

    public interface View extends BaseView {
        //撤回全款回调
        void huokuanRemoveSuccess(String bean);
        //获取用户信息回调
        void userInfoSuccess(UserInfoBean bean);
    }

    /**
     * Both methods return void, so results reach the caller only through the View callbacks
     * reached by getView().
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //撤回全款
        public abstract void huokuanRemove(String moneyHuokuanWithdrawal);
        //获取用户信息
        public abstract void userInfo();
    }
}
