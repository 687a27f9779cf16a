/*
 * Supports the catch-product screen: it loads an order's detail, prices a chosen set of goods
 * through buy_confirm, and submits the selection. Every call returns an unsubscribed Observable
 * whose body is typed by RxHelper.handleResult.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.CatchProductContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

import java.util.Map;

public class CatchProductModel implements CatchProductContract.Model
{
    public CatchProductModel() {
    }

    @Override
    public Observable<OrderDetailBean> getOrderDetail(String orderId) {
        return ApiManage.getInstance().getApiService().orderDetail(orderId).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayBean> selectGoods(Map<String, String> map) {
        // The selection map goes to the tuihuo endpoint as is, and the reply is a PayBean, not a
        // message String.
        return ApiManage.getInstance().getApiService().tuihuo(map).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BuyConfirmBean> getPayMoney(String goodsInfo) {
        // Calls buy_confirm with the goods_info JSON of the picked items, as the confirm-order
        // model does.
        return ApiManage.getInstance().getApiService().buy_confirm(goodsInfo).compose(RxHelper.handleResult());
    }
}
