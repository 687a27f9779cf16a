/*
 * Fetches an income list through getShouruList with string page and limit, yielding MyIncomeBean
 * items; the Presenter mirrors the call as a void method.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.MyIncomeBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public class MyIncomeActivityContract {

    public interface Model extends BaseModel {
        /**
         * Takes page and limit; the View receives a bare list.
         */
        Observable<List<MyIncomeBean>> getShouruList(String page, String limit);

    }

    public interface View extends BaseView {
        /**
         * The element type matches the Model's Observable, so the list can pass to the View
         * unchanged.
         */
        void getShouruListSuccess(List<MyIncomeBean> list);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getShouruList(String page, String limit);
    }
}
