/*
 * Declares the contract for a try-before-buying checkout. It supports confirming goods given as a
 * String, placing the order and fetching the default address. The Observables emit BuyConfirmBean,
 * String and DefaultAddressBean for the three View callbacks.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class TryFreeFittingRoomActivityContract {
    public interface View extends BaseView {
        void getBuyConfirmSuccess(BuyConfirmBean buyConfirmBean);
        void buyGoodSuccess(String string);
        /**
         * Receives the DefaultAddressBean from getDefaultAddress, even though the callback's name
         * does not follow that method's name.
         */
        void getDataSuccess(DefaultAddressBean defaultAddress);
    }

    public interface Model extends BaseModel {
        Observable<BuyConfirmBean> getBuyConfirm(String goodsInfo);
        /**
         * payType is an int while goodsInfo and the ids are Strings; the argument order matches
         * the Presenter's buyGood.
         */
        Observable<String> buyGood(String goodsInfo,
                                   String addressId,
                                   int payType,
                                   String cartId);
        Observable<DefaultAddressBean> getDefaultAddress();

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
       /**
        * These Presenter methods are protected, not public. They can be called only from
        * subclasses or from classes in this package.
        */
       protected abstract void getBuyConfirm(String goodsInfo);

        protected abstract void buyGood(String goodsInfo,
                                        String addressId,
                                        int payType,
                                        String cartId);

        protected abstract void getDefaultAddress();

    }
}
