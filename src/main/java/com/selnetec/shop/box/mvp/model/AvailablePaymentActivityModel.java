/*
 * Gives the available-payment screen two calls on the shared ApiManage service. One fetches the
 * user's info as a UserInfoBean through RxHelper.handleResult, and the other submits a
 * huokuanRemove request whose reply becomes a message String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.AvailablePaymentActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class AvailablePaymentActivityModel implements AvailablePaymentActivityContract.Model
{
    public AvailablePaymentActivityModel() {
    }

    @Override
    public Observable<UserInfoBean> userInfo() {
        return ApiManage.getInstance().getApiService().userInfo().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> huokuanRemove(String moneyHuokuanWithdrawal) {
        // The amount arrives as a String and is forwarded unparsed.
        return ApiManage.getInstance().getApiService().huokuanRemove(moneyHuokuanWithdrawal).compose(RxHelper.returnMessage());
    }
}
