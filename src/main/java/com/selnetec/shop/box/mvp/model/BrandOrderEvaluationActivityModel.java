/*
 * Backs the order-evaluation screen with two calls. An image upload sends a map of OkHttp
 * RequestBody parts and gets an UploadImageBean, and a submission of the evaluation form map
 * returns a message String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.mvp.contract.BrandOrderEvaluationActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class BrandOrderEvaluationActivityModel implements BrandOrderEvaluationActivityContract.Model
{
    public BrandOrderEvaluationActivityModel() {
    }

    @Override
    public Observable<String> evaluate(Map<String, String> map) {
        return ApiManage.getInstance().getApiService().evaluate(map).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<UploadImageBean> uploadImg(Map<String,RequestBody> map) {
        // Same upload endpoint the pay-confirm and logistics models use.
        return ApiManage.getInstance().getApiService().upload(map).compose(RxHelper.handleResult());
    }
}
