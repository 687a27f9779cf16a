/*
 * Runs a goods search and fetches data-select options through the shared API service. Both calls
 * compose RxHelper.handleResult(), so callers receive an Observable of the bean type.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.DataSelectBean;
import com.selnetec.shop.box.bean.SearchResultBean;
import com.selnetec.shop.box.mvp.contract.SearchResultContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

public class SearchResultModel implements SearchResultContract.Model {

    @Override
    public Observable<SearchResultBean> search(Map<String, String> map) {
        // The caller's map goes whole to goodsSearch, and its entries are not checked here.
        return ApiManage.getInstance().getApiService().goodsSearch(map)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<DataSelectBean> getDataSelect() {
        return ApiManage.getInstance().getApiService().dataSelect()
                .compose(RxHelper.handleResult());
    }
}
