/*
 * Fetches one page of a special's goods as a GoodTypeListBean and delivers it to
 * getSpecialSuccess, or delivers the error text to showErrorTip. The single method builds the
 * model request, subscribes with the presenter's composite disposable and checks for a view in
 * each callback.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.mvp.contract.SpecialProductContract;

public class SpecialProductPresenter extends SpecialProductContract.Presenter {
    @Override
    public void getSpecial(int page, int limit, String specialId) {
        // page, limit and specialId go to the model unchanged. No range or null check happens here.
        mModel.getSpecial(page,limit,specialId)
                .subscribe(new RxSubscriber<GoodTypeListBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(GoodTypeListBean goodTypeListBean) {
                        if(getView()!=null){
                            getView().getSpecialSuccess(goodTypeListBean);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        // RxSubscriber hands errors over as a String, so the view only ever sees
                        // the message. If there is no view, the error is dropped silently.
                        if(getView()!=null){
                            getView().showErrorTip(errorMsg);
                        }
                    }
                });
    }
}
