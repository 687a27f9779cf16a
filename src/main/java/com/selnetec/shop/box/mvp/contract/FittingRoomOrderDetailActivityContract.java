/*
 * MVP contract for a single fitting room order's detail screen. getOrderDetail yields an
 * OrderDetailBean. finishTryRoom, orderDel and orderCancel each take the order id, and orderCancel
 * also takes a remark. Each of those three yields a String. The View callbacks follow the same
 * order as the Model.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 试衣间订单详细
 */
public class FittingRoomOrderDetailActivityContract {

    public interface Model extends BaseModel{
        /**
         * The only call returning a bean; the other three return String.
         */
        public Observable<OrderDetailBean> getOrderDetail(String orderId);
        public Observable<String> finishTryRoom(String orderId);
        public Observable<String> orderDel(String orderId);
        /**
         * Takes the remark as a second String after the order id.
         */
        public Observable<String> orderCancel(String orderId,String remark);
    }

    public interface View extends BaseView {
        /**
         * Receives the bean from getOrderDetail.
         */
        public void getOrderDetailSuccess(OrderDetailBean bean);
        public void finishTryRoomSuccess(String bean);
        public void orderDelSuccess(String bean);
        public void orderCancelSuccess(String bean);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Every Presenter method returns void, so results come back only through the View
         * callbacks.
         */
        public abstract void getOrderDetail(String orderId);

        public abstract void finishTryRoom(String orderId);
        public abstract void orderDel(String orderId);
        public abstract void orderCancel(String orderId,String remark);
    }
}
