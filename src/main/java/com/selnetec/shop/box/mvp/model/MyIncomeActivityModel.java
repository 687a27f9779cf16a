package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.MyIncomeBean;
import com.selnetec.shop.box.mvp.contract.MyIncomeActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;

public class MyIncomeActivityModel implements MyIncomeActivityContract.Model {
    /**
     * page precedes limit here, as in RechargeDetailActivityModel, and both are passed
     * through in this order.
     */
    @Override
    public Observable<List<MyIncomeBean>> getShouruList(String page, String limit) {

        return ApiManage.getInstance().getApiService().shouru_list(page,limit)
                .compose(RxHelper.handleResult());
    }
}
