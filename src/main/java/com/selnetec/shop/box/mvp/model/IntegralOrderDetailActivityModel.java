/*
 * Works on orders: loading an order's details, finishing, cancelling or deleting it, and placing a
 * buy. Each method calls the matching API service method from ApiManage. Calls that return data
 * compose RxHelper.handleResult into a bean, while finish, cancel and delete compose
 * RxHelper.returnMessage and yield a String. No state is kept between calls, so their order is
 * left to the caller.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.IntegralOrderDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class IntegralOrderDetailActivityModel implements IntegralOrderDetailActivityContract.Model {
    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderId) {

        return ApiManage.getInstance().getApiService().orderDetail(orderId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderFinish(String orderId) {

        // orderFinish, orderCancel and orderDel all end in returnMessage, so subscribers get only
        // a String, not an updated OrderDetailBean. Fresh details take another getOrderDetail
        // call.
        return ApiManage.getInstance().getApiService().orderFinish(orderId)
                .compose(RxHelper.returnMessage());
    }

    /**
     * payType is sent as an int, and cartId fills the last slot of the buy endpoint.
     */
    @Override
    public Observable<PayBean> buy(String goodsInfo, String addressId, int payType, String cartId) {

        return ApiManage.getInstance().getApiService().buy(goodsInfo, addressId, payType, cartId)
                .compose(RxHelper.handleResult());
    }

    /**
     * reason is forwarded together with the order id in this order.
     */
    @Override
    public Observable<String> orderCancel(String orderId, String reason) {
        return ApiManage.getInstance().getApiService().orderCancel(orderId, reason)
                .compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> orderDel(String orderId) {
        return ApiManage.getInstance().getApiService().orderDel(orderId)
                .compose(RxHelper.returnMessage());
    }
}
