package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.IntegralOrderDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

/**
 * Calls that return data use handleResult. Calls that only report an outcome use returnMessage and
 * emit a String.
 */
public class IntegralOrderDetailActivityModel implements IntegralOrderDetailActivityContract.Model {
    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderNo) {

        return ApiManage.getInstance().getApiService().orderDetail(orderNo)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderFinish(String orderCode) {

        return ApiManage.getInstance().getApiService().orderFinish(orderCode)
                .compose(RxHelper.returnMessage());
    }

    /**
     * quantity is sent as an int, and remark fills the last slot of the buy endpoint.
     */
    @Override
    public Observable<PayBean> buy(String goods_id, String address_id, int quantity, String remark) {

        return ApiManage.getInstance().getApiService().buy(goods_id, address_id, quantity, remark)
                .compose(RxHelper.handleResult());
    }

    /**
     * reason is forwarded together with the order code in this order.
     */
    @Override
    public Observable<String> orderCancel(String orderCode, String reason) {
        return ApiManage.getInstance().getApiService().orderCancel(orderCode, reason)
                .compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> orderDel(String orderCode) {
        return ApiManage.getInstance().getApiService().orderDel(orderCode)
                .compose(RxHelper.returnMessage());
    }
}
