package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.HuokuanDetailBean;
import com.selnetec.shop.box.mvp.contract.HuokuanDetailActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class HuokuanDetailActivityModel implements HuokuanDetailActivityContract.Model
{
    public HuokuanDetailActivityModel() {
    }

    @Override
    public Observable<HuokuanDetailBean> getRecharge(String amount, String payType) {
        // Both calls map to HuokuanDetailBean, so callers read recharge and withdrawal results the
        // same way.
        return ApiManage.getInstance().getApiService().recharge(amount, payType).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<HuokuanDetailBean> getHuokuanWithdrawal(String amount, String bankCardId) {
        // Amount and card id go out as Strings, unchecked here.
        return ApiManage.getInstance().getApiService().huokuanWithdrawal(amount, bankCardId).compose(RxHelper.handleResult());
    }
}
