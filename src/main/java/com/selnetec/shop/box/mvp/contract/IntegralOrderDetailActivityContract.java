/*
 * Covers an order detail screen: one lookup by orderId and four actions on the order, namely buy,
 * delete, cancel with a reason, and finish. The Model returns Observables, the View has a Success
 * callback named after each of the five calls, and the Presenter repeats all five Model signatures
 * as void abstract methods.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class IntegralOrderDetailActivityContract {

    public interface Model extends BaseModel {

        Observable<OrderDetailBean> getOrderDetail(String orderId);

        /**
         * This is the same buy signature as in the other order and exchange contracts: payType is
         * an int while goodsInfo, addressId and cartId stay strings.
         */
        Observable<PayBean> buy(String goodsInfo, String addressId, int payType, String cartId);

        Observable<String> orderDel(String orderId);

        Observable<String> orderCancel(String orderId, String reason);

        Observable<String> orderFinish(String orderId);
    }

    public interface View extends BaseView {
        void getOrderDetailSuccess(OrderDetailBean orderDetailBean);

        void buySuccess(PayBean payBean);

        /**
         * Delete, cancel and finish all report back as a plain message string rather than a bean.
         */
        void orderDelSuccess(String retMsg);

        void orderCancelSuccess(String retMsg);

        void orderFinishSuccess(String retMsg);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDetail(String orderId);

        public abstract void buy(String goodsInfo, String addressId, int payType, String cartId);

        public abstract void orderDel(String orderId);

        public abstract void orderCancel(String orderId, String reason);

        public abstract void orderFinish(String orderId);

    }
}
