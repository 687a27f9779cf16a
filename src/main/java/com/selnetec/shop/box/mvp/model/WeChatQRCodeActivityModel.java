/*
 * Uploads an image by passing a caller-built map of OkHttp RequestBody values to upload, composed
 * through handleResult() into an UploadImageBean. The map's keys and bodies are neither built nor
 * checked here.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.mvp.contract.WeChatQRCodeActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class WeChatQRCodeActivityModel implements WeChatQRCodeActivityContract.Model {

    @Override
    public Observable<UploadImageBean> uploadImg(Map<String, RequestBody> params) {
        return ApiManage.getInstance().getApiService().upload(params)
                .compose(RxHelper.handleResult());
    }
}
