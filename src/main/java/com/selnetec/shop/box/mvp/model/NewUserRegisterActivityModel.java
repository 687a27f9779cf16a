package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxBindBean;
import com.selnetec.shop.box.mvp.contract.NewUserRegisterActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

/**
 * Register and SMS calls only report a message string. wxUserBind and getUserInfo unwrap typed
 * data.
 */
public class NewUserRegisterActivityModel implements NewUserRegisterActivityContract.Model {
    @Override
    public Observable<String> sendSms(String phone,String type) {
        return ApiManage.getInstance().getApiService().sendSms(phone,type)
                .compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> register(String type, String ma, String tel) {
        return ApiManage.getInstance().getApiService().register(type,ma,tel)
                .compose(RxHelper.returnMessage());
    }

    /**
     * Five strings go to thirdLoginBand in this order, with ma last.
     */
    @Override
    public Observable<WxBindBean> wxUserBind(String type, String unionid, String icon, String nickname, String ma) {
        return ApiManage.getInstance().getApiService().thirdLoginBand(type,unionid,icon,nickname,ma)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfoBean> getUserInfo() {

        return ApiManage.getInstance().getApiService().userInfo()
                .compose(RxHelper.handleResult());
    }
}
