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
         * Its DefaultAddressBean type matches getDefaultAddress, not getBuyConfirm, whatever the
         * parameter name says.
         */
        void getDataSuccess(DefaultAddressBean buyConfirmBean);
    }

    public interface Model extends BaseModel {
        Observable<BuyConfirmBean> getBuyConfirm(String goodsid);
        /**
         * num is an int while the ids and type are Strings; the argument order matches the
         * Presenter's buyGood.
         */
        Observable<String> buyGood(String goodsid,
                                   String address_id,
                                   int num,
                                   String type);
        Observable<DefaultAddressBean> getDefaultAddress();

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
       /**
        * Protected, unlike the public presenter methods in the other contracts, so only subclasses
        * and this package can call them.
        */
       protected abstract void getBuyConfirm(String goodsid);

        protected abstract void buyGood(String goodsid,
                                        String address_id,
                                        int num,
                                        String type);

        protected abstract void getDefaultAddress();

    }
}
