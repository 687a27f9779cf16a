package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.ProductReviewsBean;
import com.selnetec.shop.box.mvp.contract.ProductReviewsContract;

/**
 * Fetches one page of reviews for a goods id. page, limit and img go to the model unchecked,
 * and the bean reaches the view without changes.
 */
public class ProductReviewsPresenter extends ProductReviewsContract.Presenter {
    @Override
    public void getEvaluate(int page, int limit, String goodsId, int img) {
        mModel.getEvaluate(page, limit, goodsId, img).subscribe(new RxSubscriber<ProductReviewsBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(ProductReviewsBean productReviewsBean) {
                if (null != getView()) {
                    getView().getEvaluateData(productReviewsBean);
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
