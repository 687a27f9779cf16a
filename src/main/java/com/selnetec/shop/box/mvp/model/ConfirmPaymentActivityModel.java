/*
 * Supports the payment-confirm screen: it loads the default delivery address and places a vipGrade
 * order with type, package id, pay type and address id. Both results are typed by
 * RxHelper.handleResult.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.ConfirmPaymentActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ConfirmPaymentActivityModel implements ConfirmPaymentActivityContract.Model
{
    public ConfirmPaymentActivityModel() {
    }

    @Override
    public Observable<DefaultAddressBean> getDefaultAddress() {
        // Same address_default endpoint the brand confirm-order model uses, and the bean comes
        // back per call, not cached.
        return ApiManage.getInstance().getApiService().address_default().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayBean> vipGrade(String type, String packageId, String payType, String addressId) {
        // Same vipGrade call as the gift-package model. Unlike buyBrand, payType is a String
        // here.
        return ApiManage.getInstance().getApiService().vipGrade(type, packageId, payType, addressId).compose(RxHelper.handleResult());
    }
}
