package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.contract.RightCategoryContract;

/**
 * Loads one page of second-level categories under pid and passes the bean to the view. With
 * no view attached, the result or error is dropped.
 */
public class RightCategoryPresenter extends RightCategoryContract.Presenter {
    @Override
    public void getCategory(int page, int limit, int pid) {
        mModel.getCategory(page, limit, pid).subscribe(new RxSubscriber<Level2CateGory>(getCompositeDisposable()) {
            @Override
            protected void _onNext(Level2CateGory category) {
                if (null != getView()){
                    getView().getCategorySuccess(category);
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
}
