/*
 * Handles sign-up: sending an SMS code, registering with mobile, code and invitation code, binding
 * a Wx account to a mobile number, and loading user info. Each method issues one model request and
 * routes its result to a dedicated view callback. Registration and binding share error tag 2, so
 * the view receives their failures alike.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxBindBean;
import com.selnetec.shop.box.mvp.contract.NewUserRegisterActivityContract;

public class NewUserRegisterActivityPresenter extends NewUserRegisterActivityContract.Presenter {
    @Override
    public void sendSms(String mobile, String type) {
        // type is forwarded with the mobile number, and the presenter validates neither.
        mModel.sendSms(mobile, type).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (getView() != null) {
                    getView().sendSmsSuccess(s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (getView() != null) {
                    // Failures are tagged 1 for sendSms and 2 for register and wxUserBind.
                    // getUserInfo uses the one-argument form.
                    getView().showErrorTip(message, 1);
                }
            }
        });
    }

    @Override
    public void register(String mobile, String code, String invitationCode) {
        // The invitationCode is forwarded as given; no length or format check happens here.
        mModel.register(mobile, code, invitationCode).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            // Registration yields a plain String, unlike wxUserBind, which yields a bean.
            @Override
            protected void _onNext(String s) {
                if (getView() != null) {
                    getView().registerSuccess(s);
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
    public void wxUserBind(String mobile, String code, String invitationCode, String id, String openid) {
        // Five strings reach the model in the order given. mobile, code and invitationCode match
        // register's first three, followed by id and openid.
        mModel.wxUserBind(mobile, code, invitationCode, id, openid).subscribe(new RxSubscriber<WxBindBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(WxBindBean wxBindBean) {
                if (getView() != null) {
                    // Only the token from the WxBindBean reaches the view; the rest of the bean is
                    // dropped here.
                    getView().bindSuccess(wxBindBean.getToken());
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
    public void getUserInfo() {
        // This calls the model's getUserInfo rather than the userInfo name the other presenters
        // use, and its success goes to getUserInfoSuccess.
        mModel.getUserInfo().subscribe(new RxSubscriber<UserInfoBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                if (getView() != null) {
                    getView().getUserInfoSuccess(userInfoBean);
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
