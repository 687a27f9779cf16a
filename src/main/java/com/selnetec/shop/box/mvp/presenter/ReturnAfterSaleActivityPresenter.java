/*
 * Backs an after-sale return screen with three independent requests: submitting return logistics
 * from a map of form fields, uploading images as multipart request bodies, and fetching the
 * logistics options. Each call sends its result to its own success callback and every failure to
 * showErrorTip. The calls share only the composite disposable, so this class puts no order on
 * them.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.WuLiuBean;
import com.selnetec.shop.box.mvp.contract.ReturnAfterSaleActivityContract;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReturnAfterSaleActivityPresenter extends ReturnAfterSaleActivityContract.Presenter {

    @Override
    public void orderBackLogistics(Map<String, String> data) {
        // The map goes through as the caller built it, and success is reported with the raw string
        // from the model.
        mModel.orderBackLogistics(data).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (null != getView()) {
                    getView().orderBackLogisticsSuccess(s);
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
    public void uploadImg(Map<String, RequestBody> requestBodyMap) {
        mModel.uploadImg(requestBodyMap).subscribe(new RxSubscriber<UploadImageBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(UploadImageBean imageBean) {
                if (null != getView()) {
                    getView().uploadImgSuccess(imageBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void getWuliuapp() {
        // The list reaches the view as received, so an empty list arrives as a normal success.
        mModel.getWuliuapp().subscribe(new RxSubscriber<List<WuLiuBean>>(getCompositeDisposable()) {
            @Override
            protected void _onNext(List<WuLiuBean> beans) {
                if (null != getView()) {
                    getView().getWuliuappSuccess(beans);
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
