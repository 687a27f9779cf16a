/*
 * Wraps three address API calls: a paged address list, deleting one address, and changing the
 * default. The list call composes handleResult() into an AddressBean. The two write calls compose
 * returnMessage() and yield only a message string.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.mvp.contract.SelectReceiveAddressContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

public class SelectReceiveAddressModel implements SelectReceiveAddressContract.Model {


    /**
     * Arguments go to getUserAddress in the same order (page, limit); swapping them here would
     * swap them on the request.
     */
    @Override
    public Observable<AddressBean> getReceiveAddress(int page, int limit) {
        return ApiManage.getInstance().getApiService().getUserAddress(page, limit)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> deleteAddress(String addressId) {
        return ApiManage.getInstance().getApiService().deleteAddress(addressId)
                .compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> changeDefaultAddress(Map<String, String> map) {
        // The default is changed through addressManger with the caller's map, so which change is
        // made depends wholly on the map's entries.
        return ApiManage.getInstance().getApiService().addressManger(map)
                .compose(RxHelper.returnMessage());
    }
}
