/*
 * Requests one page of recharge records, passing page and limit as strings exactly as received,
 * and hands the RechargeDetailBean to moneyHuokuanListSuccess. Errors become an error tip, and
 * both outcomes are ignored when no view is attached.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.RechargeDetailBean;
import com.selnetec.shop.box.mvp.contract.RechargeDetailActivityContract;

public class RechargeDetailActivityPresenter extends RechargeDetailActivityContract.Presenter {
    @Override
    public void moneyHuokuanList(String page, String limit) {
        // No paging state is kept here, so the caller must track which page to ask for next.
        mModel.moneyHuokuanList(page, limit).subscribe(new RxSubscriber<RechargeDetailBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(RechargeDetailBean rechargeDetailBean) {
                if (null != getView()) {
                    getView().moneyHuokuanListSuccess(rechargeDetailBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()) {
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
