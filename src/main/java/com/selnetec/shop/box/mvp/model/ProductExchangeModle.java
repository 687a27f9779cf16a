package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.ProductExchangeContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

/**
 * Provides the default address, confirmation data for one goods id, and a PayBean from buy.
 */
public class ProductExchangeModle implements ProductExchangeContract.Model {
    @Override
    public Observable<DefaultAddressBean> getDefaultAddress() {
        return ApiManage.getInstance().getApiService().address_default()
                .compose(RxHelper.handleResult());
    }

    /**
     * Shares the buy endpoint with IntegralOrderDetailActivityModel. count is an int, and
     * extendsId fills the last slot.
     */
    @Override
    public Observable<PayBean> buy(String goodsId, String addressId, int count, String extendsId) {
        return ApiManage.getInstance().getApiService().buy(goodsId,addressId,count,extendsId)
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BuyConfirmBean> buyConfirm(String goods_id) {
        return ApiManage.getInstance().getApiService().buy_confirm(goods_id)
                .compose(RxHelper.handleResult());
    }
}
