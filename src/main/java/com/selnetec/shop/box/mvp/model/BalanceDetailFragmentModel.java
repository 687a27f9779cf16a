package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BalanceDetailBean;
import com.selnetec.shop.box.mvp.contract.BalanceDetailFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class BalanceDetailFragmentModel implements BalanceDetailFragmentContract.Model
{
    @Override
    public Observable<BalanceDetailBean> getMoneyLog(String page, String limit, String type) {
        // The arguments are Strings, forwarded unchanged in this order: page number, page size,
        // then log type.
        return ApiManage.getInstance().getApiService().moneyLog(page,limit,type).compose(RxHelper.handleResult());
    }
}
