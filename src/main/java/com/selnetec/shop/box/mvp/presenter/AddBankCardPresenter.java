/*
 * Runs bank-card binding and SMS check-code requests for the add-card view. Each method subscribes
 * an RxSubscriber given the presenter's composite disposable, then sends success messages to a
 * view method for that request and error text to showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.mvp.contract.AddBankCardContract;

import java.util.Map;

public class AddBankCardPresenter extends AddBankCardContract.Presenter {

    @Override
    public void bindBandCard(Map<String, String> params) {
        mModel.bindBandCard(params).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String message) {
                // The view is looked up on each callback rather than captured. A result arriving
                // after getView() returns null is therefore dropped instead of throwing.
                if (getView() != null) {
                    getView().addBandCardResult(message);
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

    @Override
    public void getCheckCode(String mobile, String type) {
        // mobile and type are forwarded unchanged, and the outcome reaches the view only as a
        // message string.
        mModel.getCheckCode(mobile, type).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String message) {
                if (getView() != null) {
                    getView().sendSmsResult(message);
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
