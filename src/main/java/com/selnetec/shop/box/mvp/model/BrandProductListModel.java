package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.mvp.contract.BrandProductListContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能：品牌商品列表
 */
public class BrandProductListModel implements BrandProductListContract.Model
{
    public BrandProductListModel() {
    }


    @Override
    public Observable<List<HomeProductInfoBean>> getbrandDetail(int page, int limit, String advertisementId) {
        // Unlike most paged calls here, page and limit are ints, and advertisementId is forwarded
        // unchanged.
        // The result is a List of HomeProductInfoBean.
        return ApiManage.getInstance().getApiService().brandDetail(page, limit,advertisementId).compose(RxHelper.handleResult());
    }
}
