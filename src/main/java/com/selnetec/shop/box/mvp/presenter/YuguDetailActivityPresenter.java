/*
 * Fetches a page of Yugu detail data, with page and limit given as strings. It passes the
 * YuguDetailBean to getYuguSuccess and any error message to showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.YuguDetailBean;
import com.selnetec.shop.box.mvp.contract.YuguDetailActivityContract;

public class YuguDetailActivityPresenter extends YuguDetailActivityContract.Presenter {
    @Override
    public void getYugu(String page, String limit) {
        // page and limit are forwarded verbatim.
        mModel.getYugu(page,limit)
                .subscribe(new RxSubscriber<YuguDetailBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(YuguDetailBean yuguDetailBean) {
                        // A null view means the result is discarded. Without this check the
                        // callback would throw a NullPointerException.
                        if(getView()!=null){
                            getView().getYuguSuccess(yuguDetailBean);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        // Errors follow the same rule: they are shown only while a view is
                        // present.
                        if(getView()!=null){
                            getView().showErrorTip(errorMsg);
                        }
                    }
                });
    }
}
