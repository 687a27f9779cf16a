/*
 * Sends an SMS code, registers a mobile with a code and an invitation code, binds through
 * thirdLoginBand, and reloads the user's info. sendSms and register compose RxHelper.returnMessage
 * and yield only a String; wxUserBind and getUserInfo compose RxHelper.handleResult into beans.
 * Nothing is stored here, so a caller that needs the profile after registering must call
 * getUserInfo itself.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxBindBean;
import com.selnetec.shop.box.mvp.contract.NewUserRegisterActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class NewUserRegisterActivityModel implements NewUserRegisterActivityContract.Model {
    /**
     * This is the same sendSms call as LoginActivityModel.sendSms; the two models share no code.
     */
    @Override
    public Observable<String> sendSms(String mobile,String type) {
        return ApiManage.getInstance().getApiService().sendSms(mobile,type)
                .compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> register(String mobile, String code, String invitationCode) {
        return ApiManage.getInstance().getApiService().register(mobile,code,invitationCode)
                .compose(RxHelper.returnMessage());
    }

    /**
     * Five strings go to thirdLoginBand in this order, with openid last.
     */
    @Override
    public Observable<WxBindBean> wxUserBind(String mobile, String code, String invitationCode, String id, String openid) {
        return ApiManage.getInstance().getApiService().thirdLoginBand(mobile,code,invitationCode,id,openid)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {

        return ApiManage.getInstance().getApiService().userInfo()
                .compose(RxHelper.handleResult());
    }
}
