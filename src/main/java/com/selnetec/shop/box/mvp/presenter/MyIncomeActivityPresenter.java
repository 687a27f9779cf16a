/*
 * Requests one page of income records and forwards the MyIncomeBean list to getShouruListSuccess,
 * or the error message to showErrorTip. Both are skipped when no view is attached.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.MyIncomeBean;
import com.selnetec.shop.box.mvp.contract.MyIncomeActivityContract;

import java.util.List;

public class MyIncomeActivityPresenter extends MyIncomeActivityContract.Presenter {
    @Override
    public void getShouruList(String page, String limit) {
        // Each call starts a fresh request and nothing here cancels an earlier page still in
        // flight, so overlapping calls may reach the view out of order.
        mModel.getShouruList(page, limit).
                subscribe(new RxSubscriber<List<MyIncomeBean>>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(List<MyIncomeBean> myIncomeBeans) {
                        if (getView() != null) {
                            getView().getShouruListSuccess(myIncomeBeans);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (getView() != null) {
                            getView().showErrorTip(message);
                        }
                    }
                });
    }
}
