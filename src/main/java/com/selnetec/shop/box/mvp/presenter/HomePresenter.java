/*
 * Loads the home screen's category index through mModel and passes the resulting Level2CateGory to
 * the view. If the load fails, the error message goes to showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.contract.HomeContract;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void getclassifyIndex() {
        // The method takes no arguments, so every call asks the model for the same index again.
        // Nothing is cached here.
        mModel.getclassifyIndex().subscribe(new RxSubscriber<Level2CateGory>(getCompositeDisposable()) {
            @Override
            protected void _onNext(Level2CateGory cateGory) {
                if(getView() != null){
                    getView().getclassifyIndexSuccess(cateGory);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
