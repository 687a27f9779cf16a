/*
 * Serves a product page: getProductDetail loads a ProductdetailBean by productId, collectManage
 * takes the same productId, and joinShopcar adds an item by goodsId, attributeId and buyNum. The
 * Presenter mirrors all three as void methods, and the View gets a bean or a message string per
 * call.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class ProductDetailContract {

    public interface Model extends BaseModel {

        Observable<ProductdetailBean> getProductDetail(String productId);

        /**
         * The reply is only a message string, so the View learns the outcome from the
         * collectManageSuccess text rather than from a typed flag.
         */
        Observable<String> collectManage(String productId);


        /**
         * buyNum is a String here, like goodsId and attributeId.
         */
        Observable<String> joinShopcar(String goodsId, String attributeId,
                                       String buyNum);

    }

    public interface View extends BaseView {

        void getProductDetailSuccess(ProductdetailBean productdetailBean);

        void collectManageSuccess(String reMsg);

        void joinShopcarSuccess(String retMsg);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {



        public abstract void getProductDetail(String productId);

        public abstract void collectManage(String productId);


        public abstract void joinShopcar(String goodsId, String attributeId,
                                         String buyNum);

    }
}
