/*
 * Two independent lookups: a product list driven by a map of selection parameters, and a paged
 * category list. Each goes to the API service from ApiManage and is composed through
 * RxHelper.handleResult into the type the contract declares. The model keeps no state, so the
 * calls need no particular order.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.CategoryBean;
import com.selnetec.shop.box.bean.IntegralGoodMoreBean;
import com.selnetec.shop.box.mvp.contract.IntegralGoodMoreContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class IntegralGoodMoreModel implements IntegralGoodMoreContract.Model {
    @Override
    public Observable<IntegralGoodMoreBean> getMoreProduct(Map<String, String> selectionParams) {
        // The map is handed whole to shop_list, so its keys and values must already be what that
        // call reads.
        return ApiManage.getInstance().getApiService().shop_list(selectionParams)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<CategoryBean>> getSelectData(int page, int limit) {
        return ApiManage.getInstance().getApiService().shoppingSelectData(page,limit)
                .compose(RxHelper.handleResult());
    }
}
