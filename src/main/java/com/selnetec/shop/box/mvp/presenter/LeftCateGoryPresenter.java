/*
 * Fetches one page of level-2 categories under a parent id and delivers the Level2CateGory result
 * or the error message to the view. Either is skipped when no view is attached.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.contract.LeftCategoryContract;

/**
 * page, limit and pid are ints here, while most other presenters pass paging values as strings.
 */
public class LeftCateGoryPresenter extends LeftCategoryContract.Presenter {
    @Override
    public void getCateGory(int page, int limit, int pid) {
        // The three ints reach the model in the order page, limit, pid, so a swapped page and pid
        // still compiles.
        mModel.getCateGory(page, limit, pid).subscribe(new RxSubscriber<Level2CateGory>(getCompositeDisposable()) {
            @Override
            protected void _onNext(Level2CateGory category) {
                if (getView() != null) {
                    getView().getCateGorySuccess(category);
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
