/*
 * Supplies the add-bank-card screen's two server calls, binding a card from a form map and
 * requesting an SMS check code. Each is built from the shared ApiManage service and handed back
 * unsubscribed as an Observable of a message String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.mvp.contract.AddBankCardContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

public class AddBankCardModel implements AddBankCardContract.Model
{
    public AddBankCardModel() {
    }

    @Override
    public Observable<String> bindBandCard(Map<String, String> map) {
        return ApiManage.getInstance().getApiService().bindBankCard(map).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> getCheckCode(String mobile, String type) {
        return ApiManage.getInstance().getApiService().sendSms(mobile, type).compose(RxHelper.returnMessage());
    }
}
