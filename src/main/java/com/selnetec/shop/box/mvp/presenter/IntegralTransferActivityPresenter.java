/*
 * Serves the points transfer screen: it sends a transfer of points to a mobile number and loads
 * the current user's info. Both go through mModel, and their results go to integralTransferSuccess
 * or userInfoSuccess, with failures going to showErrorTip. The two calls are independent, and the
 * user info is not refetched after a transfer, so any balance shown is only as fresh as the last
 * userInfo call.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.IntegralTransferActivityContract;

public class IntegralTransferActivityPresenter extends IntegralTransferActivityContract.Presenter {
    @Override
    public void integralTransfer(String mobile, String integral) {
        // integral stays a string. No parsing, range or sign check happens here, so validation is
        // left to the caller or the model.
        mModel.integralTransfer(mobile,integral).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String transferBean) {
                if(getView() != null){
                    getView().integralTransferSuccess(transferBean);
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
    public void userInfo() {
        // Nothing is cached, so each call fetches the user info again. A reply that arrives after
        // the view has detached is discarded.
        mModel.userInfo().subscribe(new RxSubscriber<UserInfoBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                if(getView() != null){
                    getView().userInfoSuccess(userInfoBean);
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
