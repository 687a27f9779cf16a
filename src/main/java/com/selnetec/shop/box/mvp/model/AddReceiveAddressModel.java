/*
 * Wraps one server call that submits an address form map to addressManger and returns the reply,
 * reduced by RxHelper.returnMessage, as an Observable String.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.mvp.contract.AddReceiveAddressContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

public class AddReceiveAddressModel implements AddReceiveAddressContract.Model
{
    public AddReceiveAddressModel() {
    }

    @Override
    public Observable<String> addressManger(Map<String, String> map) {
        // The map is passed through as is, with no key checked here.
        return ApiManage.getInstance().getApiService().addressManger(map).compose(RxHelper.returnMessage());
    }
}
