/*
 * MVP contract for one paged tab of the fitting room order list. The screen can load the order
 * log, delete an order, cancel it with a remark, or finish a try-on. The Model returns
 * OrderLogBean for the list and String for the other three. Each result has a View callback named
 * after its request.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 试衣间全部订单
 */
public class FittingRoomAllOrderFragmentContract {

    /**
     * getOrderLog takes page, limit, type and index, all as Strings, as in the brand order list
     * contract.
     */
    public interface Model extends BaseModel{
        //获取试衣间列表
        public Observable<OrderLogBean> getOrderLog(String page, String limit, String type, String index);
        //删除订单
        public Observable<String> orderDel(String orderId);
        //订单取消
        public Observable<String> orderCancel(String orderId, String remark);
        //完成试穿
        public Observable<String> finishTryRoom(String orderId);

    }

    public interface View extends BaseView {
        /**
         * Receives the OrderLogBean for the requested page.
         */
        public void getOrderLogSuccess(OrderLogBean bean);
        /**
         * Receives the String returned by orderDel.
         */
        public void orderDelSuccess(String bean);
        /**
         * Receives the String returned by orderCancel.
         */
        public void orderCancelSuccess(String bean);
        /**
         * Receives the String returned by finishTryRoom.
         */
        public void finishTryRoomSuccess(String bean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the same four String arguments, in the same order, as the Model's getOrderLog.
         */
        public abstract void getOrderLog(String page,String limit,String type,String index);
        //删除订单
        public abstract void orderDel(String orderId);
        //订单取消
        public abstract void orderCancel(String orderId,String remark);
        //完成试穿
        public abstract void finishTryRoom(String orderId);
    }
}
