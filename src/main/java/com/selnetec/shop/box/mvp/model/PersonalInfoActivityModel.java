/*
 * Reads and edits the user's info and uploads an image. userInfo and uploadImg compose
 * RxHelper.handleResult into beans; infoEdit composes RxHelper.returnMessage and yields a String,
 * so edited values show only after another userInfo call. Upload and edit are separate calls, and
 * the caller decides their order.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.PersonalInfoActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class PersonalInfoActivityModel implements PersonalInfoActivityContract.Model {
    @Override
    public Observable<UserInfoBean> userInfo() {
        return ApiManage.getInstance().getApiService().userInfo()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> infoEdit(String avatar, String nick, String weixin, String weixinCode) {

        // All four values go out in this order, avatar first. Swapping them still compiles because
        // every one is a String.
        return ApiManage.getInstance().getApiService().infoEdit(avatar,nick,weixin,weixinCode)
                .compose(RxHelper.returnMessage());


    }


    @Override
    public Observable<UploadImageBean> uploadImg(Map<String, RequestBody> params) {
        // Each map value is an okhttp RequestBody, and the map goes to upload as it was given.
        return ApiManage.getInstance().getApiService().upload(params)
                .compose(RxHelper.handleResult());
    }
}
