/*
 * Starts a recharge with a money amount and a pay type, both passed to the model as strings
 * without checks, then sends the PayBean to moneyHuokuanRechargeSuccess or the error message to
 * showErrorTip. Nothing is delivered if the view has been detached by the time the response
 * arrives.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.RechargeActivityContract;

public class RechargeActivityPresenter extends RechargeActivityContract.Presenter {
    @Override
    public void moneyHuokuanRecharge(String money, String payType) {
        mModel.moneyHuokuanRecharge(money, payType).subscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(PayBean payBean) {
                if (null != getView()) {
                    getView().moneyHuokuanRechargeSuccess(payBean);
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
