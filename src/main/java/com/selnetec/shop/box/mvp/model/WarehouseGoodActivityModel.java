/*
 * Searches goods within a warehouse. The four strings go to a four-argument goodsSearch in the
 * order page, limit, title, warehouseId, and the response is composed into a GoodsSearchBean.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.GoodsSearchBean;
import com.selnetec.shop.box.mvp.contract.WarehouseGoodActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class WarehouseGoodActivityModel implements WarehouseGoodActivityContract.Model {

    @Override
    public Observable<GoodsSearchBean> getGoodsSearch(String page, String limit, String title, String warehouseId) {
        return ApiManage.getInstance().getApiService().goodsSearch(page, limit, title, warehouseId)
                .compose(RxHelper.handleResult());
    }
}
