/*
 * Loads recommend data as a RecommendInHomeBean through a call that takes no arguments, composed
 * with RxHelper.handleResult. Nothing is cached in this model, so new data needs a new
 * getRecommend call.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.RecommendInHomeBean;
import com.selnetec.shop.box.mvp.contract.RecommendContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class RecommendModel implements RecommendContract.Model {
    @Override
    public Observable<RecommendInHomeBean> getRecommend() {
        return ApiManage.getInstance().getApiService().recommend()
                .compose(RxHelper.handleResult());
    }
}
