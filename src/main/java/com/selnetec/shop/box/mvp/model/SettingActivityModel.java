/*
 * Sends logout and WeChat-binding requests through the shared API service. Both compose
 * RxHelper.returnMessage(), so subscribers get only a message string.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.mvp.contract.SettingActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class SettingActivityModel implements SettingActivityContract.Model {

    @Override
    public Observable<String> loginOut() {
        return ApiManage.getInstance().getApiService().loginOut()
                .compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> bingWx(String openid) {
        // openid is forwarded unchanged to bindWx.
        return ApiManage.getInstance().getApiService().bindWx(openid)
                .compose(RxHelper.returnMessage());
    }
}
