/*
 * Uploads the parts in a map of names to OkHttp RequestBody values through the model's uploadImg.
 * It returns the UploadImageBean to uploadImgSuccess, or the error message to showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.mvp.contract.WeChatQRCodeActivityContract;

import java.util.Map;

import okhttp3.RequestBody;

public class WeChatQRCodeActivityPresenter extends WeChatQRCodeActivityContract.Presenter {
    @Override
    public void uploadImg(Map<String, RequestBody> params) {
        // The map reaches the model exactly as the caller built it. This presenter adds, checks or
        // removes no entries, so an empty map is passed on as is.
        mModel.uploadImg(params)
                .subscribe(new RxSubscriber<UploadImageBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(UploadImageBean uploadImageBean) {
                        if(getView()!=null){
                            getView().uploadImgSuccess(uploadImageBean);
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
