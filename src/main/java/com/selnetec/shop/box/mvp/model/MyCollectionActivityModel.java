package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.CollectionBean;
import com.selnetec.shop.box.mvp.contract.MyCollectionActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;

public class MyCollectionActivityModel implements MyCollectionActivityContract.Model {
    /**
     * pageIndex comes first here, while IntegralDetailActivityModel puts type first; keep each
     * signature's own order.
     */
    @Override
    public Observable<List<CollectionBean>> collectMore(String pageIndex ,String type) {
        return ApiManage.getInstance().getApiService().collectMore(pageIndex,type)
                .compose(RxHelper.handleResult());
    }
}
