/*
 * Serves the fitting-room order list: it pages the order log and deletes, cancels or finishes a
 * try-on order by id. The log comes back as an OrderLogBean via RxHelper.handleResult. Each action
 * yields only a message String, so the model hands back no updated order.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.baserx.RxHelper;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.mvp.contract.FittingRoomAllOrderFragmentContract;
import com.selnetec.shop.box.request.ApiManage;

import io.reactivex.Observable;

public class FittingRoomAllOrderFragmentModel implements FittingRoomAllOrderFragmentContract.Model
{
    public FittingRoomAllOrderFragmentModel() {
    }

    @Override
    public Observable<OrderLogBean> getOrderLog(String page, String limit, String type, String index) {
        return ApiManage.getInstance().getApiService().orderLog(page, limit, type, index).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderDel(String order_id) {
        return ApiManage.getInstance().getApiService().orderDel(order_id).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> orderCancel(String order_id, String cancel_cause) {
        return ApiManage.getInstance().getApiService().orderCancel(order_id, cancel_cause).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<String> finishTryRoom(String order_id) {
        // finishTryRoom is shared with the fitting-room detail model.
        return ApiManage.getInstance().getApiService().finishTryRoom(order_id).compose(RxHelper.returnMessage());
    }
}
