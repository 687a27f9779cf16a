package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.mvp.contract.OneKeyReturnActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class OneKeyReturnActivityModel implements OneKeyReturnActivityContract.Model {
    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderCode) {
        return ApiManage.getInstance().getApiService().orderDetail(orderCode)
                .compose(RxHelper.handleResult());
    }

    /**
     * rece_time comes before order_sn, and both are strings. This method is unrelated to
     * Observable.subscribe despite its name.
     */
    @Override
    public Observable<String> subscribe(String rece_time, String order_sn) {
        return ApiManage.getInstance().getApiService().subscribe(rece_time,order_sn)
                .compose(RxHelper.returnMessage());

    }
}
