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
    public Observable<OrderLogBean> getOrderLog(String type, String page, String page_size, String status) {
        // This is the same orderLog call as the fitting-room and integral order lists. All four
        // String arguments keep this order.
        return ApiManage.getInstance().getApiService().orderLog(type, page, page_size, status).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderDel(String order_id) {
        return ApiManage.getInstance().getApiService().orderDel(order_id).compose(RxHelper.returnMessage());
    }

    @Override
    public Observable<PayBean> buyBrand(String goodsId, String addressId, int paymentMethod, String remark) {
        // Shares buyBrand with the confirm-order and order-detail models. The last argument is
        // named remark here and fills the slot they name couponId.
        return ApiManage.getInstance().getApiService().buyBrand(goodsId, addressId, paymentMethod, remark).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> orderCancel(String order_id, String cancel_cause) {
        return ApiManage.getInstance().getApiService().orderCancel(order_id, cancel_cause).compose(RxHelper.returnMessage());
    }
}
