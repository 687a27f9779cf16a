package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.LogisticsDetailsBean;
import com.selnetec.shop.box.mvp.contract.LogisticsDetailsActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class LogisticsDetailsActivityModle implements LogisticsDetailsActivityContract.Model {

    /**
     * All four strings are forwarded in this order. Swapping code and id would still compile but
     * query the wrong record.
     */
    @Override
    public Observable<LogisticsDetailsBean> getLogistics(String code, String type, String id, String from) {
        return ApiManage.getInstance().getApiService().logistics(code,type,id,from)
                .compose(RxHelper.handleResult());
    }
}
