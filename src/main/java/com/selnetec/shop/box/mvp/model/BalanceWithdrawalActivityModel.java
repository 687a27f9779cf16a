/*
 * Backs the balance-withdrawal screen with four server calls: loading the user's info and bank
 * card details as beans, requesting an SMS code, and submitting the withdrawal. Typed results pass
 * through RxHelper.handleResult and plain replies through RxHelper.returnMessage. The model holds
 * no state, so call order is left to its caller.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BankInfoBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.contract.BalanceWithdrawalActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class BalanceWithdrawalActivityModel implements BalanceWithdrawalActivityContract.Model
{
    @Override
    public Observable<String> withdraw(String money, String bankcardId, String code, String type) {
        // Money, card id, SMS code and withdrawal type go to the service as Strings, unchecked here.
        return ApiManage.getInstance().getApiService().withdraw(money,bankcardId,code,type).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<BankInfoBean> getBankcardDetail() {
        return ApiManage.getInstance().getApiService().bankcardDetail().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfoBean> userInfo() {
        return ApiManage.getInstance().getApiService().userInfo().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> sendSms(String mobile, String type) {
        // Same sendSms endpoint the add-bank-card model uses for its check code.
        return ApiManage.getInstance().getApiService().sendSms(mobile,type).compose(RxHelper.returnMessage());
    }
}
