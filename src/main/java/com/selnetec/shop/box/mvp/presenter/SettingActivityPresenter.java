/*
 * Handles two account actions, signing out and binding with an openid. Each sends the model's
 * string result to its success callback and any error text to showErrorTip. The presenter clears
 * no local state after loginOutSuccess, so any cleanup that follows is left to the view.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.mvp.contract.SettingActivityContract;

public class SettingActivityPresenter extends SettingActivityContract.Presenter {
    @Override
    public void loginOut() {
        // Every callback checks getView(), so a response that arrives after the settings screen is
        // detached is silently dropped, including a successful sign-out.
        mModel.loginOut().subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (null != getView()) {
                    getView().loginOutSuccess(s);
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

    @Override
    public void bingWx(String openid) {
        // The openid is forwarded unchanged, and success goes to bindWxSuccess.
        mModel.bingWx(openid).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (null != getView()) {
                    getView().bindWxSuccess(s);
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
