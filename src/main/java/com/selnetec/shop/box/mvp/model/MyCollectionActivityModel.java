/*
 * Fetches one page of the collection list as a List of CollectionBean by passing page and limit to
 * collectMore and composing RxHelper.handleResult.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.CollectionBean;
import com.selnetec.shop.box.mvp.contract.MyCollectionActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;

public class MyCollectionActivityModel implements MyCollectionActivityContract.Model {
    /**
     * page comes first and limit second, as in IntegralDetailActivityModel; keep this order.
     */
    @Override
    public Observable<List<CollectionBean>> collectMore(String page ,String limit) {
        // Both arguments stay strings, so the caller converts page numbers before calling.
        return ApiManage.getInstance().getApiService().collectMore(page,limit)
                .compose(RxHelper.handleResult());
    }
}
