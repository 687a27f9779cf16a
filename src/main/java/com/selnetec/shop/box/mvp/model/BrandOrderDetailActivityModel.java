/*
 * Supplies the brand order-detail screen: loading one order by id, then finishing, cancelling,
 * deleting or paying for it again. No state is kept between calls. Each method builds its request
 * from the ApiManage singleton and returns the unsubscribed Observable, with detail and payment
 * results typed through RxHelper.handleResult and the status actions reduced to message Strings.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.BrandOrderDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class BrandOrderDetailActivityModel implements BrandOrderDetailActivityContract.Model
{
    public BrandOrderDetailActivityModel() {
    }

    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderId) {
        return ApiManage.getInstance().getApiService().orderDetail(orderId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderFinish(String orderId) {
        return ApiManage.getInstance().getApiService().orderFinish(orderId).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<PayBean> buyBrand(String goodsInfo, String addressId, int payType, String cartId) {
        // Same buyBrand call as the brand order list, and payType is again the only int argument.
        return ApiManage.getInstance().getApiService().buyBrand(goodsInfo, addressId, payType, cartId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderCancel(String orderId, String reason) {
        return ApiManage.getInstance().getApiService().orderCancel(orderId, reason).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> orderDel(String orderId) {
        return ApiManage.getInstance().getApiService().orderDel(orderId).compose(RxHelper.returnMessage());
    }
}
