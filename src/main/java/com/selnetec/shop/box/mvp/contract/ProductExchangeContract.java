package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * Three calls: default address, purchase confirmation by goods info, and purchase; results return through
 * separate View callbacks.
 */
public class ProductExchangeContract {

    /**
     * Each Model call returns an Observable, and the Presenter returns void from each.
     */
    public interface Model extends BaseModel {

        Observable<DefaultAddressBean> getDefaultAddress();

        /**
         * This is the same buy signature as in the order contracts: payType is the only int, and
         * goodsInfo, addressId and cartId are strings.
         */
        Observable<PayBean> buy(
                String goodsInfo,
                String addressId,
                int payType,
                String cartId
        );
        /**
         * buyConfirm takes only the goods info, not the address or pay type.
         */
        Observable<BuyConfirmBean> buyConfirm(
                String goodsInfo
        );
    }

    public interface View extends BaseView {
        /**
         * The address result arrives through the generically named getDataSuccess, not through a
         * callback named after getDefaultAddress.
         */
        void getDataSuccess(DefaultAddressBean data);

        void buySuccess(PayBean res);

        void buyConfirmSuccess(BuyConfirmBean buyConfirmBean);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getDefaultAddress();

         /**
          * The Presenter lists buyConfirm before buy, the reverse of the Model; declaration order
          * has no effect on calls.
          */
         public abstract void buyConfirm(
                String goodsInfo
        );
        public abstract void buy(
                String goodsInfo,
                String addressId,
                int payType,
                String cartId
        );
    }
}
