package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxBindBean;
import com.selnetec.shop.box.mvp.contract.NewUserRegisterActivityContract;

public class NewUserRegisterActivityPresenter extends NewUserRegisterActivityContract.Presenter {
    @Override
    public void sendSms(String phone, String event) {
        mModel.sendSms(phone, event).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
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
    public void register(String phone, String code, String password) {
        // The password is forwarded as given; no length or format check happens here.
        mModel.register(phone, code, password).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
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
    public void wxUserBind(String openId, String avatarUrl, String nickname, String phone, String event) {
        mModel.wxUserBind(openId, avatarUrl, nickname, phone, event).subscribe(new RxSubscriber<WxBindBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(WxBindBean wxBindBean) {
                if (getView() != null) {
                    // Only the token reaches the view. wxBindBean must be non-null, since
                    // getToken() is called on it before the view sees anything.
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
        // The model method here is getUserInfo, while other presenters call userInfo.
        mModel.getUserInfo().subscribe(new RxSubscriber<UserInfoBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                if (getView() != null) {
                    // The register screen may have closed while this request ran.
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
