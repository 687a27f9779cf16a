/*
 * Requests an SMS code, logs in with mobile and code, logs in through WxLogin, and loads the
 * user's info. sendSms composes RxHelper.returnMessage and yields a String; the other three
 * compose RxHelper.handleResult into their bean. The model holds no state, and whatever login
 * returns is only passed on to the subscriber.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.LoginBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxLoginBean;
import com.selnetec.shop.box.mvp.contract.LoginActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class LoginActivityModel implements LoginActivityContract.Model {
    @Override
    public Observable<String> sendSms(String mobile, String type) {

        // type is passed through as given; this model attaches no meaning to it.
        return ApiManage.getInstance().getApiService().sendSms(mobile,type)
                .compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<LoginBean> login(String mobile, String code) {

        return ApiManage.getInstance().getApiService().login(mobile,code)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfoBean> userInfo() {
        return ApiManage.getInstance().getApiService().userInfo()
                .compose(RxHelper.handleResult());

    }

    /**
     * The three arguments go to WxLogin in this order, with avatar between nick and openid.
     */
    @Override
    public Observable<WxLoginBean> getWxLogin(String nick, String avatar, String openid) {
        return ApiManage.getInstance().getApiService().WxLogin(nick,avatar,openid)
                .compose(RxHelper.handleResult());
    }
}
