package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.ProductReviewsBean;
import com.selnetec.shop.box.mvp.contract.ProductReviewsContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ProductReviewsModel implements ProductReviewsContract.Model {
    /**
     * goodsId is a String between the int paging values and the int img flag; all four keep this
     * order.
     */
    @Override
    public Observable<ProductReviewsBean> getEvaluate(int page,int limit,String goodsId,int img) {
        return ApiManage.getInstance().getApiService().evaluateList(page,limit,goodsId,img)
                .compose(RxHelper.handleResult());

    }
}
