/*
 * Loads an order's details and submits orderId with addressId through the service's subscribe
 * call. The detail call composes RxHelper.handleResult into an OrderDetailBean, while subscribe
 * composes RxHelper.returnMessage and yields a String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.mvp.contract.OneKeyReturnActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class OneKeyReturnActivityModel implements OneKeyReturnActivityContract.Model {
    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderId) {
        // This is the same orderDetail call as IntegralOrderDetailActivityModel.getOrderDetail,
        // returning the same OrderDetailBean.
        return ApiManage.getInstance().getApiService().orderDetail(orderId)
                .compose(RxHelper.handleResult());
    }

    /**
     * orderId comes before addressId, and both are strings. This method is unrelated to
     * Observable.subscribe despite its name.
     */
    @Override
    public Observable<String> subscribe(String orderId, String addressId) {
        return ApiManage.getInstance().getApiService().subscribe(orderId,addressId)
                .compose(RxHelper.returnMessage());

    }
}
