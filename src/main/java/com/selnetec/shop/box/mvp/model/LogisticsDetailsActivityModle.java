package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.LogisticsDetailsBean;
import com.selnetec.shop.box.mvp.contract.LogisticsDetailsActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class LogisticsDetailsActivityModle implements LogisticsDetailsActivityContract.Model {

    /**
     * All four strings are forwarded in this order. Swapping order_sn and waybill_sn would still
     * compile but query the wrong record.
     */
    @Override
    public Observable<LogisticsDetailsBean> getLogistics(String phone, String shipping_code, String order_sn, String waybill_sn) {
        return ApiManage.getInstance().getApiService().logistics(phone,shipping_code,order_sn,waybill_sn)
                .compose(RxHelper.handleResult());
    }
}
