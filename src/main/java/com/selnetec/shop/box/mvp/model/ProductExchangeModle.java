/*
 * Reads the default address, asks buy_confirm for a BuyConfirmBean for the given goodsInfo, and
 * places an order with buy. All three compose RxHelper.handleResult into beans. The model holds
 * nothing between calls, so the address id and goodsInfo given to buy come from the caller, and no
 * call order is enforced here.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.ProductExchangeContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class ProductExchangeModle implements ProductExchangeContract.Model {
    @Override
    public Observable<DefaultAddressBean> getDefaultAddress() {
        return ApiManage.getInstance().getApiService().address_default()
                .compose(RxHelper.handleResult());
    }

    /**
     * Shares the buy endpoint with IntegralOrderDetailActivityModel. payType is an int, and
     * cartId fills the last slot.
     */
    @Override
    public Observable<PayBean> buy(String goodsInfo, String addressId, int payType, String cartId) {
        return ApiManage.getInstance().getApiService().buy(goodsInfo,addressId,payType,cartId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BuyConfirmBean> buyConfirm(String goodsInfo) {
        return ApiManage.getInstance().getApiService().buy_confirm(goodsInfo)
                .compose(RxHelper.handleResult());
    }
}
