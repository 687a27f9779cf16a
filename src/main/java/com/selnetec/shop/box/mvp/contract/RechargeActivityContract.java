/*
 * Declares a single recharge call that takes money and payType as strings and hands the View a
 * PayBean; the Presenter mirrors the call as a void method.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class RechargeActivityContract {

    public interface Model extends BaseModel {
        /**
         * money is a string, so the caller formats the amount; payType is passed through
         * unchanged.
         */
        Observable<PayBean> moneyHuokuanRecharge(String money,String payType);
    }

    public interface View extends BaseView {
        void moneyHuokuanRechargeSuccess(PayBean payBean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * payType is a String here, while the buy calls in the order contracts take it as an int.
         */
        public abstract void moneyHuokuanRecharge(String money,String payType);
    }

}
