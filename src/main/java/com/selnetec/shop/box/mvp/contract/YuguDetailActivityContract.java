/*
 * Declares a one-call paged contract. Page and limit are passed as Strings, and the Model emits a
 * YuguDetailBean, which getYuguSuccess receives.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.YuguDetailBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class YuguDetailActivityContract {
    public interface View extends BaseView {
        void getYuguSuccess(YuguDetailBean data);
    }

    public interface Model extends BaseModel {
        /**
         * Page and limit are Strings, not ints, so no numeric range is checked here.
         */
        Observable<YuguDetailBean> getYugu(String page, String limit);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getYugu(String page, String limit);
    }
}
