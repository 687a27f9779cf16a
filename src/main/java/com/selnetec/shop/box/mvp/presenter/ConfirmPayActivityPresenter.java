/*
 * Supports a payment confirmation screen with two independent requests: uploading images as
 * multipart parts, and submitting vipGrade, img and payType through manger. Results go to
 * uploadImgSuccess and mangerSuccess and errors go to showErrorTip, each only while the view is
 * still attached. The presenter does not carry the upload result into manger; the caller supplies
 * img itself.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.mvp.contract.ConfirmPayActivityContract;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * @description: 确认付款
 */
public class ConfirmPayActivityPresenter extends ConfirmPayActivityContract.Presenter {

    /**
     * Sends vipGrade, img and payType to the model as unchecked strings. The view receives the server's
     * reply string.
     */
    @Override
    public void manger(String vipGrade, String img, String payType) {
        mModel.manger(vipGrade, img, payType)
                .subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(String s) {
                        if (getView() != null) {
                            getView().mangerSuccess(s);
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
    public void uploadImg(Map<String, RequestBody> map) {
        // Same upload pattern as in the evaluation and logistics presenters: the multipart map is
        // built by the caller and relayed unchanged.
        mModel.uploadImg(map)
                .subscribe(new RxSubscriber<UploadImageBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(UploadImageBean bean) {
                        if (getView() != null) {
                            getView().uploadImgSuccess(bean);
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
