package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * Contract for the fragment that lists orders; cancel, delete and buy also run from here, and each
 * reports through its own View callback.
 */
public class IntegralAllOrderFragmentContract {

    public interface Model extends BaseModel {
        /**
         * Paging values travel as strings, so the caller converts numbers first; type and
         * index are passed through as given.
         */
        Observable<OrderLogBean> getOrderLog(String page, String limit, String type, String index);

        Observable<String> orderCancel(String orderId, String reason);

        Observable<String> orderDel(String orderId);

        /**
         * payType is the only int argument; goodsInfo and the ids stay strings.
         */
        Observable<PayBean> buy(String goodsInfo, String addressId, int payType, String cartId);

    }

    public interface View extends BaseView {
        void getOrderLogSuccess(OrderLogBean orderLogBean);

        void orderCancelSuccess(String retMsg);

        void orderDelSuccess(String retMsg);

        void buySuccess(PayBean payBean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getOrderLog(String page, String limit, String type, String index);

        public abstract void orderCancel(String orderId, String reason);

        public abstract void orderDel(String orderId);

        public abstract void buy(String goodsInfo, String addressId, int payType, String cartId);


    }
}
