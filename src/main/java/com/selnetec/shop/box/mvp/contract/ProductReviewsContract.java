/*
 * Defines a paged review query, getEvaluate, which yields a ProductReviewsBean; the Presenter
 * keeps the Model's parameter order of page, limit, goodsId, img and returns void.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.ProductReviewsBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class ProductReviewsContract {

    public interface Model extends BaseModel {
        /**
         * Mixed types: page, limit and img are ints but goodsId is a String.
         */
        Observable<ProductReviewsBean> getEvaluate(
                int page,
                int limit,
                String goodsId,
                int img
        );
    }

    public interface View extends BaseView {
        /**
         * Named getEvaluateData, with no Success suffix, this is the View's only callback here.
         */
        void getEvaluateData(ProductReviewsBean data);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getEvaluate(
                int page,int limit, String goodsId, int img
        );
    }
}
