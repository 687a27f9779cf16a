/*
 * Handles the balance-withdrawal view's four requests: sending an SMS code, withdrawing to a bank
 * card, loading bank card details and loading user info. Each subscribes an RxSubscriber given the
 * presenter's composite disposable. It sends its result to a matching view method and its error
 * text to showErrorTip, and does nothing when getView() is null. This class declares no fields, so
 * any ordering, such as requesting the SMS code before withdraw, is left to the view.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.BankInfoBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.BalanceWithdrawalActivityContract;

public class BalanceWithdrawalActivityPresenter extends BalanceWithdrawalActivityContract.Presenter {

    @Override
    public void sendSms(String mobile, String type) {
        mModel.sendSms(mobile, type).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String message) {
                if (getView() != null) {
                    getView().sendSmsSuccess(message);
                }
            }

            @Override
            protected void _onError(String message) {
                if (getView() != null) {
                    // Only the SMS error uses the two-argument showErrorTip overload, passing 1.
                    // The other three error paths use the one-argument form.
                    getView().showErrorTip(message, 1);
                }
            }
        });
    }

    @Override
    public void withdraw(String money, String bankcardId, String code, String type) {
        // code and type are forwarded as given; the presenter does no format or empty
        // checks.
        mModel.withdraw(money, bankcardId, code, type).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String message) {
                if (getView() != null) {
                    getView().withdrawSuccess(message);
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
    public void getBankcardDetail() {
        // Takes no arguments, so which card's details come back is not decided in this presenter.
        mModel.getBankcardDetail().subscribe(new RxSubscriber<BankInfoBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(BankInfoBean bankInfoBean) {
                if (getView() != null) {
                    getView().getBankcardDetailSuccess(bankInfoBean);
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
    public void userInfo() {
        // Same model call as the available-payment presenter's userInfo, reported here to this
        // view's userInfoSuccess.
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

}
