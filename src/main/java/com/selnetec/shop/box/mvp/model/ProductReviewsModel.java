package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.ProductReviewsBean;
import com.selnetec.shop.box.mvp.contract.ProductReviewsContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ProductReviewsModel implements ProductReviewsContract.Model {
    /**
     * goods_id is an int here, unlike the String ids elsewhere. item sits between pageIndex and
     * type.
     */
    @Override
    public Observable<ProductReviewsBean> getEvaluate(int goods_id,int pageIndex,String item,int type) {
        return ApiManage.getInstance().getApiService().evaluateList(goods_id,pageIndex,item,type)
                .compose(RxHelper.handleResult());

    }
}
