/*
 * Declares one logistics lookup that takes code, type, id and from as strings and returns a
 * LogisticsDetailsBean to the View.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.LogisticsDetailsBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class LogisticsDetailsActivityContract {

    public interface Model extends BaseModel {
        Observable<LogisticsDetailsBean> getLogistics(String code, String type,String id,String from);

    }

    public interface View extends BaseView {
        void getLogisticsSuccess(LogisticsDetailsBean res);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * This is declared protected, unlike the public Presenter methods in the other contracts,
         * so only code in this package or a subclass can call it.
         */
        protected abstract void getLogistics(String code, String type,String id,String from);
    }
}
