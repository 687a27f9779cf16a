package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.RechargeActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class RechargeActivityModel implements RechargeActivityContract.Model {
    /**
     * money is passed as a string, so any formatting of the amount is left to the caller.
     */
    @Override
    public Observable<PayBean> moneyHuokuanRecharge(String money, String payType) {

        return ApiManage.getInstance().getApiService().moneyHuokuanRecharge(money,payType)
                .compose(RxHelper.handleResult());
    }
}
