package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.IntegralTransferActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class IntegralTransferActivityModel implements IntegralTransferActivityContract.Model {
    /**
     * mobile and integral are both strings, so no numeric check happens here and the server gets them
     * as typed.
     */
    @Override
    public Observable<String> integralTransfer(String mobile, String integral) {

        return ApiManage.getInstance().getApiService().integralTransfer(mobile,integral)
                .compose(RxHelper.returnMessage());
    }

    /**
     * Reuses the same userInfo endpoint as the other models.
     */
    @Override
    public Observable<UserInfoBean> userInfo() {
        return ApiManage.getInstance().getApiService().userInfo()
                .compose(RxHelper.handleResult());
    }
}
