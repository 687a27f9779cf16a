package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.MyIncomeBean;
import com.selnetec.shop.box.mvp.contract.MyIncomeActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;

public class MyIncomeActivityModel implements MyIncomeActivityContract.Model {
    /**
     * limit precedes page here, the reverse of RechargeDetailActivityModel, and both are passed
     * through in this order.
     */
    @Override
    public Observable<List<MyIncomeBean>> getShouruList(String limit, String page) {

        return ApiManage.getInstance().getApiService().shouru_list(limit,page)
                .compose(RxHelper.handleResult());
    }
}
