package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.ProductReviewsBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class ProductReviewsContract {

    public interface Model extends BaseModel {
        /**
         * Mixed types: product_id, type and pageSize are ints but page is a String.
         */
        Observable<ProductReviewsBean> getEvaluate(
                int product_id,
                int type,
                String page,
                int pageSize
        );
    }

    public interface View extends BaseView {
        /**
         * Named like a request but is the success callback for getEvaluate.
         */
        void getEvaluateData(ProductReviewsBean data);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getEvaluate(
                int productId,int type, String page, int pageSize
        );
    }
}
