package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.IntegralDetailBean;
import com.selnetec.shop.box.mvp.contract.IntegralDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

/**
 * Model for the integral detail page; each call builds its request through the shared ApiManage
 * instance.
 */
public class IntegralDetailActivityModel implements IntegralDetailActivityContract.Model {
    /**
     * page comes before limit here, and both are forwarded as strings in that order.
     */
    @Override
    public Observable<IntegralDetailBean> getIntegralMore(String page, String limit) {

        return ApiManage.getInstance().getApiService().integralMore(page,limit)
                .compose(RxHelper.handleResult());

    }
}
