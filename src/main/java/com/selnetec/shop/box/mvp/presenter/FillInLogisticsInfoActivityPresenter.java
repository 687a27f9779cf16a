/*
 * Backs a logistics form through three independent requests: fetching a list of WuLiuBean entries,
 * uploading images as multipart parts, and submitting string fields as a map through
 * orderBackLogistics. Each result goes to its own view callback and each failure message to
 * showErrorTip, only while the view is attached. The presenter stores nothing, so values from the
 * first two calls reach orderBackLogistics only if the view puts them into the map.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.WuLiuBean;
import com.selnetec.shop.box.mvp.contract.FillInLogisticsInfoActivityContract;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @description: 填写物流信息
 */
public class FillInLogisticsInfoActivityPresenter extends FillInLogisticsInfoActivityContract.Presenter {


    @Override
    public void getWuliuapp() {
        // The list reaches the view as delivered; an empty list is passed on as well, not treated
        // as an error.
        mModel.getWuliuapp()
                .subscribe(new RxSubscriber<List<WuLiuBean>>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(List<WuLiuBean> wuLiuBeans) {
                        if (getView() != null) {
                            getView().getWuliuappSuccess(wuLiuBeans);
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
    public void orderBackLogistics(Map<String, String> map) {
            // The map is sent unchanged, with no check here for required keys or empty values.
            mModel.orderBackLogistics(map)
                    .subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                        @Override
                        protected void _onNext(String s) {
                            if (getView() != null) {
                                getView().orderBackLogisticsSuccess(s);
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
        // Same upload call as in the other presenters; the UploadImageBean reply goes to
        // uploadImgSuccess.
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
