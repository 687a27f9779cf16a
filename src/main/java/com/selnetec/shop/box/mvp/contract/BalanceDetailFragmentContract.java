/*
 * MVP contract for an account detail list. The comments say it serves the balance, payment and ice
 * cream accounts, selected by the type argument. A single getMoneyLog request carries paging
 * arguments and yields a BalanceDetailBean, which the View receives through getMoneyLogSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.BalanceDetailBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 余额明细
 */
public class BalanceDetailFragmentContract {

    /**
     * page and limit are passed as Strings, not ints, so callers convert numeric paging values
     * before calling.
     */
    public interface Model extends BaseModel{
        //余额/货款/冰淇淋 账户明细
        public Observable<BalanceDetailBean> getMoneyLog(String page,String limit,String type);
    }

    public interface View extends BaseView {
        //余额/货款/冰淇淋 账户明细
        public void getMoneyLogSuccess(BalanceDetailBean bean);

    }

    /**
     * Parameter order matches Model.getMoneyLog: page, limit, type.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //余额/货款/冰淇淋 账户明细
        public abstract void getMoneyLog(String page,String limit,String type);
    }
}
