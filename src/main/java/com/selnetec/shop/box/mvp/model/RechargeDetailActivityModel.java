/*
 * Fetches one page of moneyHuokuanList records as a RechargeDetailBean, forwarding page and limit
 * as strings and composing RxHelper.handleResult.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.RechargeDetailBean;
import com.selnetec.shop.box.mvp.contract.RechargeDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class RechargeDetailActivityModel implements RechargeDetailActivityContract.Model {
    @Override
    public Observable<RechargeDetailBean> moneyHuokuanList(String page, String limit) {

        // page goes before limit. Both are strings, so no range check happens here.
        return ApiManage.getInstance().getApiService().moneyHuokuanList(page,limit)
                .compose(RxHelper.handleResult());
    }
}
