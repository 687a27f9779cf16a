/*
 * Declares a return screen that loads an order by orderId and submits it with an addressId. The
 * Presenter mirrors both calls as void methods, and the View gets an OrderDetailBean or a message
 * string.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class OneKeyReturnActivityContract {

    public interface Model extends BaseModel {
        /**
         * This has the same signature and bean as getOrderDetail in the order detail contract.
         */
        Observable<OrderDetailBean> getOrderDetail(String orderId);

        /**
         * addressId is passed through as a string beside orderId; success carries only a message.
         */
        Observable<String> subscribe(String orderId, String addressId);

    }

    public interface View extends BaseView {
        void getOrderDetailSuccess(OrderDetailBean orderDetailBean);

        void subscribeSuccess(String retMsg);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderDetail(String orderId);

        public abstract void subscribe(String orderId, String addressId);
    }
}
