/*
 * Loads the list of banks from the bank_list endpoint and returns it, via RxHelper.handleResult,
 * as an Observable List of BankBean, with nothing cached between calls.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BankBean;
import com.selnetec.shop.box.mvp.contract.BankListContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.List;

public class BankListModel implements BankListContract.Model
{
    public BankListModel() {
    }

    @Override
    public Observable<List<BankBean>> getBankList() {
        return ApiManage.getInstance().getApiService().bank_list().compose(RxHelper.handleResult());
    }
}
