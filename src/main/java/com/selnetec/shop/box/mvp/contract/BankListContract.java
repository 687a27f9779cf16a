/*
 * MVP contract for fetching the bank list. It takes no arguments, and the Model emits a List of
 * BankBean. The View callback reuses the name getBankList but takes that list, so it is the
 * receiving end, not a request.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.BankBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 银行卡列表
 */
public class BankListContract {

    public interface Model extends BaseModel{
        //获取银行卡列表
        public Observable<List<BankBean>> getBankList();

    }

    /**
     * Called with the list produced by the Model's getBankList, under the same method name.
     */
    public interface View extends BaseView {
        //获取银行卡列表 回调
        public void getBankList(List<BankBean> bean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        //获取银行卡列表
        public abstract void getBankList();
    }
}
