package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class SpecialProductContract {
    public interface View extends BaseView {
        void getSpecialSuccess(GoodTypeListBean data);
    }

    public interface Model extends BaseModel {
        /**
         * page and limit are ints while specialId is a String; the Presenter method has the
         * identical signature and must stay in step.
         */
        Observable<GoodTypeListBean> getSpecial(int page, int limit, String specialId);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSpecial(int page, int limit, String specialId);
    }
}
