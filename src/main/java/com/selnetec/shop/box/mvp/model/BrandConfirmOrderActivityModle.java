package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.BrandConfirmOrderActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class BrandConfirmOrderActivityModle implements BrandConfirmOrderActivityContract.Model
{
    public BrandConfirmOrderActivityModle() {
    }

    @Override
    public Observable<DefaultAddressBean> getDefaultAddress() {
        return ApiManage.getInstance().getApiService().address_default().compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BuyConfirmBean> getBuyConfirm(String goodsInfo) {
        // buy_confirm is also called by the catch-product model, which passes the same kind of
        // goods_info JSON.
        return ApiManage.getInstance().getApiService().buy_confirm(goodsInfo).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayBean> buyBrand(String goodsInfo, String addressId, int payType, String cartId) {
        // payType is the only int argument. The rest stay Strings and are forwarded
        // unchanged.
        return ApiManage.getInstance().getApiService().buyBrand(goodsInfo, addressId, payType, cartId).compose(RxHelper.handleResult());
    }
}
