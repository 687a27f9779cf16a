/*
 * MVP contract for a single brand order's detail screen. The screen can load the order by id, mark
 * it finished, delete it, cancel it with a remark, or pay for it. The Model returns
 * OrderDetailBean for the detail, PayBean for payment, and String for the three status changes.
 * Each result has a matching View callback.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 品牌订单详细
 */
public class BrandOrderDetailActivityContract {

    /**
     * The status calls orderFinish, orderDel and orderCancel take the order id as a String.
     * orderCancel also takes a remark.
     */
    public interface Model extends BaseModel{
        //订单详细
        public Observable<OrderDetailBean> getOrderDetail(String id);
        //订单完成
        public Observable<String> orderFinish(String id);
        //删除订单
        public Observable<String> orderDel(String id);
        //订单取消
        public Observable<String> orderCancel(String id,String remark);
        //支付
        public Observable<PayBean> buyBrand(String goodsInfo, String addressId, int payType, String cartId);
    }

    /**
     * orderFinishSuccess, orderDelSuccess and orderCancelSuccess each receive the String from the
     * Model call of the same stem.
     */
    public interface View extends BaseView {
        //订单详细回调
        public void getOrderDetailSuccess(OrderDetailBean bean);
        //订单完成回调
        public void orderFinishSuccess(String bean);
        //删除订单回调
        public void orderDelSuccess(String bean);
        //订单取消回调
        public void orderCancelSuccess(String bean);
        //支付
        void buyBrandSuccess(PayBean bean);

    }

    /**
     * Declares the same five operations as the Model in a different order. buyBrand is protected
     * while the rest are public.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //订单详细
        public abstract void getOrderDetail(String id);
        //支付
        protected abstract void buyBrand(String goodsInfo, String addressId, int payType, String cartId);
        //订单完成
        public abstract void orderFinish(String id);
        //删除订单
        public abstract void orderDel(String id);
        //订单取消
        public abstract void orderCancel(String id,String remark);
    }
}
