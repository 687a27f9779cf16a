/*
 * Wraps three API calls for a try-on checkout: the default delivery address, a purchase
 * confirmation for given goods info, and the purchase itself. The two lookups compose
 * handleResult() into beans, while the purchase composes returnMessage(). Nothing here enforces
 * calling them in that order.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.mvp.contract.TryFreeFittingRoomActivityContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class TryFreeFittingRoomActivityModle implements TryFreeFittingRoomActivityContract.Model {


    @Override
    public Observable<DefaultAddressBean> getDefaultAddress() {
        return ApiManage.getInstance().getApiService().address_default()
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BuyConfirmBean> getBuyConfirm(String goodsInfo) {
        // goodsInfo is passed as one opaque string, and this model neither parses nor validates
        // it.
        return ApiManage.getInstance().getApiService().buy_confirm(goodsInfo)
                .compose(RxHelper.handleResult());
    }

    /**
     * The purchase yields only a message string, unlike getBuyConfirm which returns a bean;
     * cartId is passed unchanged.
     */
    @Override
    public Observable<String> buyGood(String goodsInfo, String addressId, int payType, String cartId) {
        return ApiManage.getInstance().getApiService().buyRespone(goodsInfo,addressId, payType, cartId)
                .compose(RxHelper.returnMessage());
    }
}
