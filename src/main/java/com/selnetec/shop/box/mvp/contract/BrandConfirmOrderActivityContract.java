/*
 * MVP contract for the brand order confirmation screen. It covers three requests: the default
 * delivery address, confirmation details for a goodsInfo string, and the brand purchase itself.
 * The Model returns DefaultAddressBean, BuyConfirmBean and PayBean respectively. Each result goes
 * to its own View callback.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 品牌确认订单页面
 */
public class BrandConfirmOrderActivityContract {

    /**
     * buyBrand takes payType as an int, while addressId and cartId are Strings.
     */
    public interface Model extends BaseModel {
        //品牌购买
        public Observable<PayBean> buyBrand(String goodsInfo, String addressId, int payType, String cartId);
        //填充地址
        public Observable<DefaultAddressBean> getDefaultAddress();
        //商品详细信息
        public  Observable<BuyConfirmBean> getBuyConfirm(String goodsInfo) ;

    }

    /**
     * getDataSuccess is the callback for getDefaultAddress, despite its generic name.
     */
    public interface View extends BaseView {
        //品牌购买回调
        void buyBrandSuccess(PayBean bean);
        //填充地址回调
        void getDataSuccess(DefaultAddressBean bean);
        //商品详细信息回调
        void getBuyConfirmSuccess(BuyConfirmBean bean);
    }

    /**
     * All three methods are protected, so they are reachable only from this package or from
     * subclasses.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        // 品牌购买
        protected abstract void buyBrand(String goodsInfo, String addressId, int payType, String cartId);
        //填充地址
        protected abstract void getDefaultAddress();
        //商品详细信息
        protected abstract void getBuyConfirm(String goodsInfo) ;
    }
}
