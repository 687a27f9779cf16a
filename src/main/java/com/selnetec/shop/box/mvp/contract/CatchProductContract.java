/*
 * MVP contract for the goods selection screen. There are three requests: selectGoods sends a
 * parameter map and yields a PayBean, getOrderDetail loads an OrderDetailBean by order id, and
 * getPayMoney turns a goodsInfo string into a BuyConfirmBean. The View receives these through
 * getSelectGoosSuccess, getOrderDetailSuccess and getPayMoney.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 抓取商品
 */
public class CatchProductContract {

    public interface Model extends BaseModel{
        //选择商品
        public Observable<PayBean> selectGoods(Map<String, String> paramsList);
        //根据订单Id 获取数据
        public Observable<OrderDetailBean> getOrderDetail(String oderId);
        //根据商品信息(goods_info) 获取支付金额
        public Observable<BuyConfirmBean> getPayMoney(String goodsInfo);

    }

    /**
     * The callback getPayMoney shares its name with the Presenter request but takes the
     * BuyConfirmBean result, so the two are easily confused.
     */
    public interface View extends BaseView {
        //选择商品回调
        public void getSelectGoosSuccess(PayBean bean);
        //根据订单Id 获取数据回调
        public void getOrderDetailSuccess(OrderDetailBean bean);
        //获取支付金额
        public void getPayMoney(BuyConfirmBean bean);
    }

    /**
     * Mirrors the Model's three requests. selectGoods names its map parameter map instead of
     * paramsList, with the same type.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //选择商品
        public abstract void selectGoods(Map<String, String> map);
        //根据订单Id 获取数据
        public abstract void getOrderDetail(String oderId);
        //根据商品信息(goods_info) 获取支付金额
        public abstract void getPayMoney(String goodsInfo);
    }
}
