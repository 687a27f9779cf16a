/*
 * MVP contract for one paged tab of the brand order list. Through the Presenter, the screen can
 * load the order log, delete or cancel an order, and pay for one. The Model returns an RxJava
 * Observable for each action: OrderLogBean for the list, PayBean for payment, and String for
 * delete and cancel. The View has one success callback for each.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 品牌订单详细全部分页
 */
public class BrandAllOrderFragmentContract {

    /**
     * page, limit, type and index are Strings. payType in buyBrand is the only int parameter.
     */
    public interface Model extends BaseModel{
        //获取各页面状态订单列表
        public Observable<OrderLogBean> getOrderLog(String page, String limit, String type, String index);
        //删除订单
        public Observable<String> orderDel(String orderId);
        //支付
        public Observable<PayBean> buyBrand(String goodsInfo, String addressId, int payType, String cartId);
        //订单取消
        public Observable<String> orderCancel(String orderId, String remark);

    }

    /**
     * Callback pairs map one to one to the Model calls: getOrderLog to getOrderLogSuccess,
     * orderDel to orderDelSuccess, buyBrand to buyBrandSuccess, and orderCancel to
     * orderCancelSuccess.
     */
    public interface View extends BaseView {
        //获取各页面状态订单列表回调
        public void getOrderLogSuccess(OrderLogBean bean);
        //删除订单回调
        public void orderDelSuccess(String bean);
        //支付
        void buyBrandSuccess(PayBean bean);
        //订单取消
        public void orderCancelSuccess(String bean);
    }

    /**
     * buyBrand is protected while the other three are public, so only code in this package or a
     * subclass can call payment directly.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //获取各页面状态订单列表
        public abstract void getOrderLog(String page, String limit, String type, String index);
        //删除订单
        public abstract void orderDel(String orderId);
        //支付
        protected abstract void buyBrand(String goodsInfo, String addressId, int payType, String cartId);
        //订单取消
        public abstract void orderCancel(String orderId, String remark);
    }
}
