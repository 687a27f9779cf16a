package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.mvp.contract.ProductListContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ProductListModel implements ProductListContract.Model {
    /**
     * page and limit are ints, while advertisementId and classifyId stay strings; all four keep
     * this order.
     */
    @Override
    public Observable<GoodTypeListBean> getGoodsTypeList(String advertisementId, int page, int limit, String classifyId) {

        return ApiManage.getInstance().getApiService().goods_type_list(advertisementId,page,limit,classifyId)
                .compose(RxHelper.handleResult());
    }
}
