/*
 * Declares a paged list query, moneyHuokuanList, which returns a RechargeDetailBean; the Presenter
 * takes the same two string parameters and returns void, and the View receives the bean through
 * moneyHuokuanListSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.RechargeDetailBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class RechargeDetailActivityContract {

    public interface Model extends BaseModel {
        /**
         * page and limit are strings, so the caller converts numbers first.
         */
        Observable<RechargeDetailBean> moneyHuokuanList(String page,String limit);
    }

    public interface View extends BaseView {

        void moneyHuokuanListSuccess(RechargeDetailBean rechargeDetailBean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void moneyHuokuanList(String page,String limit);
    }
}
