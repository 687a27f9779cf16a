/*
 * Submits an invitation code through editPid on the shared API service. Through
 * RxHelper.handleResult() it returns the resulting UserInfoBean rather than a bare message.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.UpgradeManagerActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class UpgradeManagerActivityModel implements UpgradeManagerActivityContract.Model {

    @Override
    public Observable<UserInfoBean> editPid(String invitationCode) {
        return ApiManage.getInstance().getApiService().editPid(invitationCode)
                .compose(RxHelper.handleResult());
    }
}
