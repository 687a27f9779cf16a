/*
 * Passes the invitation code to the model without any check, so a null or empty code still reaches
 * editPid. The answer is subscribed to with the presenter's composite disposable.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.UpgradeManagerActivityContract;

/**
 * Sends the invitation code through editPid and hands the resulting UserInfoBean to the view.
 */
public class UpgradeManagerActivityPresenter extends UpgradeManagerActivityContract.Presenter {
    @Override
    public void editPid(String invitationCode) {
        mModel.editPid(invitationCode)
                .subscribe(new RxSubscriber<UserInfoBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        // This check covers the success path and the error path below alike. While
                        // getView() returns null, both the UserInfoBean and the message are
                        // discarded.
                        if(getView()!=null){
                            getView().editPidSuccess(userInfoBean);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        if(getView()!=null){
                            getView().showErrorTip(errorMsg);
                        }
                    }
                });
    }
}
