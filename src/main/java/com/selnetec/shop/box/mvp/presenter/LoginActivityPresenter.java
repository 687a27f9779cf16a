/*
 * Drives four requests: sending an SMS code, logging in with mobile and code, loading user info,
 * and logging in with a Wx profile. Each call subscribes once to the model's stream and forwards
 * the single result to a matching view callback. The presenter keeps no state between calls, so
 * any order among them, such as loading user info after login, is left to the caller.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.LoginBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxLoginBean;
import com.selnetec.shop.box.mvp.contract.LoginActivityContract;

public class LoginActivityPresenter extends LoginActivityContract.Presenter {
    /**
     * type is passed through with the mobile number. Neither value is checked by this presenter.
     */
    @Override
    public void sendSms(String mobile, String type) {
        mModel.sendSms(mobile, type).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (getView() != null) {
                    getView().sendSmsSuccess(s);
                }
            }

            @Override
            protected void _onError(String message) {
                // Tag 1 marks an SMS failure, so the view can tell it from a login failure, which
                // uses tag 2.
                if (getView() != null) {
                    getView().showErrorTip(message, 1);
                }
            }
        });
    }

    @Override
    public void login(String mobile, String code) {
        // mobile and code go to the model untouched, and an empty code is not rejected here.
        mModel.login(mobile, code)
                .subscribe(new RxSubscriber<LoginBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(LoginBean loginBean) {
                        if (getView() != null) {
                            getView().loginSuccess(loginBean);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if (getView() != null) {
                            getView().showErrorTip(message, 2);
                        }
                    }
                });
    }

    @Override
    public void userInfo() {
        mModel.userInfo().subscribe(new RxSubscriber<UserInfoBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                if (getView() != null) {
                    getView().userInfoSuccess(userInfoBean);
                }
            }

            // userInfo and getWxLogin report errors through the one-argument showErrorTip, with no
            // tag.
            @Override
            protected void _onError(String message) {
                if (getView() != null) {
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void getWxLogin(String nick, String avatar, String openid) {
        // nick, avatar and openid are passed to the model unchanged.
        mModel.getWxLogin(nick, avatar, openid).subscribe(new RxSubscriber<WxLoginBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(WxLoginBean wxLoginBean) {
                // The view method shares the request's name, getWxLogin, instead of ending in
                // Success like the others.
                if (getView() != null) {
                    getView().getWxLogin(wxLoginBean);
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
