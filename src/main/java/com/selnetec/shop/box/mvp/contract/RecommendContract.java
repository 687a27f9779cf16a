/*
 * Declares one argument-free fetch, getRecommend, whose only View callback takes the same
 * RecommendInHomeBean. The Presenter declares it as a void abstract method and binds this file's
 * View and Model as BasePresenter's type arguments.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.RecommendInHomeBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class RecommendContract {

    public interface Model extends BaseModel {
        Observable<RecommendInHomeBean> getRecommend();
    }

    public interface View extends BaseView {
        void getRecommendSuccess(RecommendInHomeBean data);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRecommend();
    }
}
