/*
 * Declares a paged-log contract with int page and limit parameters. The Model emits a
 * HuoKuanLogBean, which the View receives.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.HuoKuanLogBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class UsePaymentContract {
    public interface View extends BaseView {
       /**
        * The View callback shares the name gethuokuan_log with the Model and Presenter methods
        * instead of ending in Success.
        */
       void gethuokuan_log(HuoKuanLogBean huoKuanLogBean);
    }

    public interface Model extends BaseModel {
        Observable<HuoKuanLogBean> gethuokuan_log(int page, int limit);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void gethuokuan_log(int page, int limit);
    }
}
