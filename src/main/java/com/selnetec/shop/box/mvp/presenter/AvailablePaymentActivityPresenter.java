/*
 * Loads user info and submits a withdrawal amount for the available-payment view. Both requests
 * subscribe an RxSubscriber given the presenter's composite disposable. Success goes to
 * userInfoSuccess or huokuanRemoveSuccess and errors to showErrorTip, and each callback is skipped
 * when getView() returns null. The two calls are independent and may complete in either order.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.AvailablePaymentActivityContract;

public class AvailablePaymentActivityPresenter extends AvailablePaymentActivityContract.Presenter {

    @Override
    public void userInfo() {
        mModel.userInfo().subscribe(new RxSubscriber<UserInfoBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                if (getView() != null) {
                    getView().userInfoSuccess(userInfoBean);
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
    public void huokuanRemove(String moneyHuokuanWithdrawal) {
        // moneyHuokuanWithdrawal is forwarded as a string, unparsed and unchecked, and the outcome
        // arrives only as a message.
        mModel.huokuanRemove(moneyHuokuanWithdrawal).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String message) {
                if (getView() != null) {
                    getView().huokuanRemoveSuccess(message);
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
