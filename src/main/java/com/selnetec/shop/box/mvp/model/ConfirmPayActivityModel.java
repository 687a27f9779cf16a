/*
 * Backs the pay-confirm screen with two independent calls. An upload of RequestBody parts yields
 * an UploadImageBean, and the manger call sends a VIP grade, an image value and a pay type and
 * yields a message String. Any order between the two calls is left to the caller.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.mvp.contract.ConfirmPayActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class ConfirmPayActivityModel implements ConfirmPayActivityContract.Model
{
    public ConfirmPayActivityModel() {
    }

    @Override
    public Observable<String> manger(String vipGrade, String img, String payType) {
        // All three values go out as Strings in this order. Only a message String comes back.
        return ApiManage.getInstance().getApiService().manger(vipGrade,img,payType).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<UploadImageBean> uploadImg(Map<String, RequestBody> map) {
        return ApiManage.getInstance().getApiService().upload(map).compose(RxHelper.handleResult());
    }
}
