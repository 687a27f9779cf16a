/*
 * Backs the fitting-room order detail screen: loading one order as an OrderDetailBean, then
 * deleting it, cancelling it with a reason, or finishing the try-on. It calls the same
 * orderDetail, orderDel, orderCancel and finishTryRoom endpoints as the fitting-room list, each
 * through the ApiManage singleton, with no state kept here.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.mvp.contract.FittingRoomOrderDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class FittingRoomOrderDetailActivityModel implements FittingRoomOrderDetailActivityContract.Model
{
    public FittingRoomOrderDetailActivityModel() {
    }

    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderId) {
        return ApiManage.getInstance().getApiService().orderDetail(orderId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderDel(String orderId) {
        return ApiManage.getInstance().getApiService().orderDel(orderId).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> orderCancel(String orderId, String reason) {
        // The reason is sent as given and is not checked here.
        return ApiManage.getInstance().getApiService().orderCancel(orderId, reason).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> finishTryRoom(String orderId) {
        return ApiManage.getInstance().getApiService().finishTryRoom(orderId).compose(RxHelper.returnMessage());
    }
}
