package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.LogisticsDetailsBean;
import com.selnetec.shop.box.mvp.contract.LogisticsDetailsActivityContract;

/**
 * The four values are all Strings, so swapping them at the call site is not caught by the compiler.
 * They reach the model in the order received.
 */
public class LogisticsDetailsActivityPresenter extends LogisticsDetailsActivityContract.Presenter{
    @Override
    public void getLogistics(String code, String type, String id, String from) {
        mModel.getLogistics(code,type, id,from).
                subscribe(new RxSubscriber<LogisticsDetailsBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(LogisticsDetailsBean logisticsDetailsBean) {
                        // The view may be detached by the time the logistics reply arrives.
                        if (getView() != null) {
                            getView().getLogisticsSuccess(logisticsDetailsBean);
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
