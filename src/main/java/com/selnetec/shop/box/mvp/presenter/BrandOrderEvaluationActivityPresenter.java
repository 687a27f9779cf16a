/*
 * Submits a brand order review and uploads images through two independent model calls. Each call
 * forwards its result to a view callback, or its error message to showErrorTip. The presenter
 * keeps no state, so nothing here passes the upload result into a later evaluate call.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.mvp.contract.BrandOrderEvaluationActivityContract;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * @description:品牌评价
 */
public class BrandOrderEvaluationActivityPresenter extends BrandOrderEvaluationActivityContract.Presenter {
    @Override
    public void evaluate(Map<String, String> map) {
        // The map's keys and values go to the model unchanged; an empty map is not rejected here.
        mModel.evaluate(map)
                .subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(String s) {
                        if (getView() != null) {
                            getView().evaluateSuccess(s);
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
        // The multipart parts in map are built by the caller, and the presenter only relays the
        // UploadImageBean reply.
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
