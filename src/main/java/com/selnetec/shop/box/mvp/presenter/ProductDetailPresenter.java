/*
 * Loads a product's detail, sends collectManage for it, and adds an attribute and count of it to
 * the cart. Each request forwards its result to a matching view callback once a view is attached.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.mvp.contract.ProductDetailContract;

/**
 * Covers the product detail, collectManage and joinShopcar requests, all keyed by the goods id.
 * They share one showErrorTip path.
 */
public class ProductDetailPresenter extends ProductDetailContract.Presenter {

    /**
     * The ProductdetailBean is forwarded whole, and reading its fields is left to the view.
     */
    @Override
    public void getProductDetail(String productId) {
        mModel.getProductDetail(productId).subscribe(new RxSubscriber<ProductdetailBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(ProductdetailBean productdetailBean) {
                if (getView() != null) {
                    getView().getProductDetailSuccess(productdetailBean);
                }
            }

            @Override
            protected void _onError(String message) {
                // A null view means the screen is no longer attached, so the error is dropped
                // rather than shown.
                if (getView() != null) {
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void collectManage(String productId) {
        // The String the model returns for collectManage is passed on unread, so this presenter
        // does not track whether the product is collected.
        mModel.collectManage(productId).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (getView() != null) {
                    getView().collectManageSuccess(s);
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

    /**
     * goodsId, attributeId and buyNum reach the model in that order. All three are Strings, so a
     * swapped pair still compiles.
     */
    @Override
    public void joinShopcar(String goodsId, String attributeId, String buyNum) {
        // buyNum stays a String with no parsing or range check. A zero, negative or non-numeric
        // count is left to the model and server.
        mModel.joinShopcar(goodsId, attributeId, buyNum).
                subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(String s) {
                        if (getView() != null) {
                            // Calling joinShopcar again sends a new request each time, and nothing
                            // here suppresses duplicates.
                            getView().joinShopcarSuccess(s);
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
