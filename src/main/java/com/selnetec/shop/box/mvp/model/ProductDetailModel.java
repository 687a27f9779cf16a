/*
 * Loads a product's details by goods_id, calls collectManage for it, and adds it to the cart. Only
 * getProductDetail composes RxHelper.handleResult into a bean; the other two compose
 * RxHelper.returnMessage and yield a String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.mvp.contract.ProductDetailContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ProductDetailModel implements ProductDetailContract.Model {
    @Override
    public Observable<ProductdetailBean> getProductDetail(String goods_id) {
        return ApiManage.getInstance().getApiService().getProductDetail(goods_id)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> collectManage(String goods_id) {

        // Only a String comes back, so the resulting collect state is not in the result; the
        // caller tracks it or reloads the details.
        return ApiManage.getInstance().getApiService().collectManage(goods_id)
                .compose(RxHelper.returnMessage());

    }

    /**
     * buyNum is a String here. attributeId sits between goodsId and buyNum.
     */
    @Override
    public Observable<String> joinShopcar(String goodsId, String attributeId, String buyNum) {

        // All three values are strings, so a non-numeric buyNum reaches shopCar unchecked.
        return ApiManage.getInstance().getApiService().shopCar(goodsId,attributeId,buyNum)
                .compose(RxHelper.returnMessage());
    }

}
