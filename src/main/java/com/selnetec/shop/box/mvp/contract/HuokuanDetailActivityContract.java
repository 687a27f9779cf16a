/*
 * Declares the view, model and presenter types for a screen with two paged queries,
 * getHuokuanWithdrawal and getRecharge, each taking page and limit as strings and yielding a
 * HuokuanDetailBean. The Model returns RxJava Observables, and the Presenter mirrors both calls as
 * void abstract methods.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.HuokuanDetailBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class HuokuanDetailActivityContract {

    public interface Model extends BaseModel {
        Observable<HuokuanDetailBean> getHuokuanWithdrawal(String page, String limit);

        Observable<HuokuanDetailBean> getRecharge(String page, String limit);
    }

    public interface View extends BaseView {
        void getHuokuanWithdrawalSuccess(HuokuanDetailBean huokuanDetailBean);

        /**
         * Both queries share one bean type, so the View can tell which result arrived only by
         * which callback is called.
         */
        void getRechargeSuccess(HuokuanDetailBean huokuanDetailBean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHuokuanWithdrawal(String page, String limit);

        public abstract void getRecharge(String page, String limit);
    }
}
