/*
 * Supports the logistics-info form: it loads the list of WuLiuBean entries from wuliuapp, uploads
 * images as RequestBody parts, and submits the return logistics form map via orderBackLogistics.
 * The list and upload replies are typed by RxHelper.handleResult, while the form submission yields
 * a message String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.WuLiuBean;
import com.selnetec.shop.box.mvp.contract.FillInLogisticsInfoActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class FillInLogisticsInfoActivityModel implements FillInLogisticsInfoActivityContract.Model
{
    public FillInLogisticsInfoActivityModel() {
    }

    @Override
    public Observable<List<WuLiuBean>> getWuliuapp() {
        return ApiManage.getInstance().getApiService().wuliuapp().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderBackLogistics(Map<String,String> map) {
        // The map is forwarded whole, and this layer adds or checks no keys.
        return ApiManage.getInstance().getApiService().orderBackLogistics(map).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<UploadImageBean> uploadImg(Map<String, RequestBody> map) {
        return ApiManage.getInstance().getApiService().upload(map).compose(RxHelper.handleResult());
    }
}
