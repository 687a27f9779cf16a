package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.mvp.contract.ProductListContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ProductListModel implements ProductListContract.Model {
    /**
     * page_index and page_size are ints, while goods_type and key stay strings; all four keep this
     * order.
     */
    @Override
    public Observable<GoodTypeListBean> getGoodsTypeList(String goods_type, int page_index, int page_size, String key) {

        return ApiManage.getInstance().getApiService().goods_type_list(goods_type,page_index,page_size,key)
                .compose(RxHelper.handleResult());
    }
}
