/*
 * Loads one page of the money log filtered by type. The BalanceDetailBean goes to
 * getMoneyLogSuccess and error text to showErrorTip, but only when a view is present.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.BalanceDetailBean;
import com.selnetec.shop.box.mvp.contract.BalanceDetailFragmentContract;

public class BalanceDetailFragmentPresenter extends BalanceDetailFragmentContract.Presenter {

    @Override
    public void getMoneyLog(String page, String limit, String type) {

        // safeSubscribe wraps the subscriber in RxJava's SafeObserver, which catches exceptions
        // thrown from its callbacks instead of letting them break the stream contract, unlike
        // plain subscribe.
        mModel.getMoneyLog(page, limit, type).safeSubscribe(new RxSubscriber<BalanceDetailBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(BalanceDetailBean balanceDetailBean) {
                if (getView() != null) {
                    getView().getMoneyLogSuccess(balanceDetailBean);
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
