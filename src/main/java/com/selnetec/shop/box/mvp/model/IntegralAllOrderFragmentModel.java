/*
 * Serves the integral order list: it pages the order log, deletes or cancels an order, and pays
 * for an order again through buy. The log and payment replies are typed by RxHelper.handleResult.
 * Delete and cancel yield only a message String, so no updated order comes back from them.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.IntegralAllOrderFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class IntegralAllOrderFragmentModel implements IntegralAllOrderFragmentContract.Model
{
    public IntegralAllOrderFragmentModel() {
    }

    @Override
    public Observable<OrderLogBean> getOrderLog(String page, String limit, String type, String index) {
        // Same orderLog endpoint as the brand and fitting-room lists, and the four String
        // arguments pass in order.
        return ApiManage.getInstance().getApiService().orderLog(page, limit, type, index).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderDel(String order_id) {
        return ApiManage.getInstance().getApiService().orderDel(order_id).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<PayBean> buy(String goodsInfo, String addressId, int payType, String cartId) {
        // Uses buy, not the buyBrand call the brand order list uses. payType is the only int
        // argument.
        return ApiManage.getInstance().getApiService().buy(goodsInfo,addressId,payType,cartId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderCancel(String order_id, String cancel_cause) {
        return ApiManage.getInstance().getApiService().orderCancel(order_id, cancel_cause).compose(RxHelper.returnMessage());
    }
}
