/*
 * Loads two paged record lists for the detail screen, recharges and withdrawals. Both are fetched
 * from mModel with the same page and limit pair and return the same bean type, HuokuanDetailBean.
 * Each goes to its own view callback, and any failure goes to showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.HuokuanDetailBean;
import com.selnetec.shop.box.mvp.contract.HuokuanDetailActivityContract;

public class HuokuanDetailActivityPresenter extends HuokuanDetailActivityContract.Presenter {
    @Override
    public void getRecharge(String page, String limit) {
        // page and limit pass through as strings. The presenter keeps no paging state, so the
        // caller advances the page.
        mModel.getRecharge(page,limit).subscribe(new RxSubscriber<HuokuanDetailBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(HuokuanDetailBean huokuanDetailBean) {
                if(getView() != null){
                    getView().getRechargeSuccess(huokuanDetailBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void getHuokuanWithdrawal(String page, String limit) {
        // The bean type matches getRecharge, so the separate callback getHuokuanWithdrawalSuccess
        // is the only thing that tells the view which list the data belongs to.
        mModel.getHuokuanWithdrawal(page,limit).subscribe(new RxSubscriber<HuokuanDetailBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(HuokuanDetailBean withdrawalBean) {
                // The view check prevents a call on a detached view. A withdrawal page that
                // arrives late is lost.
                if(getView() != null){
                    getView().getHuokuanWithdrawalSuccess(withdrawalBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
