/*
 * Loads one category's data for a given goods type from the goodsType endpoint, returning it typed
 * by RxHelper.handleResult.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.CategoryInHomeBean;
import com.selnetec.shop.box.mvp.contract.CategoryContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

/**
 * Holds no fields, so every call goes to the server afresh.
 */
public class CategoryModel implements CategoryContract.Model
{
    public CategoryModel() {
    }

    @Override
    public Observable<CategoryInHomeBean> getGoodsTypeData(String goodsType) {
        // goodsType is forwarded unchanged, and the response maps to one CategoryInHomeBean.
        return ApiManage.getInstance().getApiService().goodsType(goodsType).compose(RxHelper.handleResult());
    }
}
