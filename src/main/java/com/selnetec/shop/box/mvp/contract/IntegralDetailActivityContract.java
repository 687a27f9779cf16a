/*
 * Defines the pieces for a single paged query, getIntegralMore, which yields an
 * IntegralDetailBean. The Presenter's abstract method takes the same string page and limit as the
 * Model and returns void, and the View's only declared entry for the result is
 * getIntegralMoreSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.IntegralDetailBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class IntegralDetailActivityContract {

    public interface Model extends BaseModel {
        /**
         * page and limit are strings, so the caller converts numbers before calling.
         */
        Observable<IntegralDetailBean> getIntegralMore(
                String page,
                String limit
        );
    }

    public interface View extends BaseView {
        void getIntegralMoreSuccess(IntegralDetailBean res);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getIntegralMore(
                String page, String limit
        );
    }
}
