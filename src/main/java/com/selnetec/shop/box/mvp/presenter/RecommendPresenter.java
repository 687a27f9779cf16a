/*
 * Loads the home recommendation data with no parameters and passes the RecommendInHomeBean to
 * getRecommendSuccess, or the error text to showErrorTip. The subscriber is given the presenter's
 * composite disposable, and each callback first checks that a view is still attached.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.RecommendInHomeBean;
import com.selnetec.shop.box.mvp.contract.RecommendContract;

public class RecommendPresenter extends RecommendContract.Presenter {
    @Override
    public void getRecommend() {
        mModel.getRecommend().subscribe(new RxSubscriber<RecommendInHomeBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(RecommendInHomeBean recommendBean) {
                if (null != getView()) {
                    getView().getRecommendSuccess(recommendBean);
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
