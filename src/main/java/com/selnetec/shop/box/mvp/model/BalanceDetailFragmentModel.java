package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BalanceDetailBean;
import com.selnetec.shop.box.mvp.contract.BalanceDetailFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class BalanceDetailFragmentModel implements BalanceDetailFragmentContract.Model
{
    @Override
    public Observable<BalanceDetailBean> getMoneyLog(String search_date, String page, String page_size) {
        // Paging arguments are Strings, forwarded unchanged in this order: date filter, page
        // number, then page size.
        return ApiManage.getInstance().getApiService().moneyLog(search_date,page,page_size).compose(RxHelper.handleResult());
    }
}
