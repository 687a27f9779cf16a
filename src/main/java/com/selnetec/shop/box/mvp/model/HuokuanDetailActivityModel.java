/*
 * Pages two histories for the huokuan detail screen, recharge and huokuanWithdrawal. Both take
 * page and limit Strings and both are typed as HuokuanDetailBean by RxHelper.handleResult, so
 * callers read either through the same bean type.
 */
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
    public Observable<HuokuanDetailBean> getRecharge(String page, String limit) {
        // The arguments keep their order: page, then limit.
        return ApiManage.getInstance().getApiService().recharge(page, limit).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<HuokuanDetailBean> getHuokuanWithdrawal(String page, String limit) {
        // page and limit go out as Strings, unchecked here.
        return ApiManage.getInstance().getApiService().huokuanWithdrawal(page, limit).compose(RxHelper.handleResult());
    }
}
