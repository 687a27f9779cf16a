/*
 * Lists WuLiuBean entries from wuliuapp, uploads an image, and submits a map of fields to
 * orderBackLogistics. The list and upload compose RxHelper.handleResult into their types;
 * orderBackLogistics composes RxHelper.returnMessage and yields a String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.WuLiuBean;
import com.selnetec.shop.box.mvp.contract.ReturnAfterSaleActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReturnAfterSaleActivityModel implements ReturnAfterSaleActivityContract.Model {
    @Override
    public Observable<List<WuLiuBean>> getWuliuapp() {

        return ApiManage.getInstance().getApiService().wuliuapp()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderBackLogistics(Map<String,String> params) {
        // The map is passed whole, so its keys must already match what orderBackLogistics reads.
        return ApiManage.getInstance().getApiService().orderBackLogistics(params)
                .compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<UploadImageBean> uploadImg(Map<String, RequestBody> params) {
        // This is the same upload call as PersonalInfoActivityModel.uploadImg.
        return ApiManage.getInstance().getApiService().upload(params)
                .compose(RxHelper.handleResult());
    }
}
