/*
 * Serves the brand order-list fragment: it pages the order log and lets the user delete, cancel or
 * re-pay an order. Each method fetches the shared ApiManage service, calls one endpoint and
 * composes the reply, with typed results through RxHelper.handleResult and status replies as
 * message Strings.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.BrandAllOrderFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class BrandAllOrderFragmentFragmentModel implements BrandAllOrderFragmentContract.Model
{
    public BrandAllOrderFragmentFragmentModel() {
    }

    @Override
    public Observable<OrderLogBean> getOrderLog(String page, String limit, String type, String index) {
        // All four arguments are Strings forwarded in order: page, limit, type, then index.
        return ApiManage.getInstance().getApiService().orderLog(page, limit, type, index).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderDel(String order_id) {
        return ApiManage.getInstance().getApiService().orderDel(order_id).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<PayBean> buyBrand(String goodsInfo, String addressId, int payType, String cartId) {
        // Shares buyBrand with the confirm-order and order-detail models.
        return ApiManage.getInstance().getApiService().buyBrand(goodsInfo, addressId, payType, cartId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderCancel(String order_id, String cancel_cause) {
        // The cancel cause is sent with the order id, both unchanged.
        return ApiManage.getInstance().getApiService().orderCancel(order_id, cancel_cause).compose(RxHelper.returnMessage());
    }
}
