/*
 * Loads the profile, saves edited profile fields and uploads an image. Each is a single request
 * whose result goes to its own view callback. The presenter does not chain the upload into
 * infoEdit, so any such sequence is left to the caller.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.PersonalInfoActivityContract;

import java.util.Map;

import okhttp3.RequestBody;

public class PersonalInfoActivityPresenter extends PersonalInfoActivityContract.Presenter{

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
                    // Every failure in this presenter goes through the one-argument showErrorTip,
                    // so the view gets the message without a tag for the failed request.
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void infoEdit(String avatar, String nick, String weixin, String weixinCode) {
        // All four values are Strings passed by position, so avatar, nick, weixin and weixinCode
        // must be given in that order.
        mModel.infoEdit(avatar, nick, weixin, weixinCode).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (getView() != null) {
                    getView().infoEditSuccess(s);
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

    /**
     * The map of okhttp RequestBody parts is handed to the model as is; this method neither reads
     * it nor changes it.
     */
    @Override
    public void uploadImg(Map<String, RequestBody> avatar) {
        mModel.uploadImg(avatar).subscribe(new RxSubscriber<UploadImageBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(UploadImageBean uploadImageBean) {
                if (getView() != null) {
                    getView().uploadImgSuccess(uploadImageBean);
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
