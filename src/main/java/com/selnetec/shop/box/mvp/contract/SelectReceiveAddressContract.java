/*
 * Declares the contract for choosing a receiving address. It supports a paged address list,
 * deleting an address and changing the default. Each Model Observable emits the type its View
 * callback accepts, which is AddressBean for the list and String for the other two.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

public class SelectReceiveAddressContract {
    public interface View extends BaseView {
        void getReceiveAddressSuccess(AddressBean addressBean);

        /**
         * Receives the String that deleteAddress emits; the name ends in Complete rather than
         * Success, unlike the other two callbacks.
         */
        void deleteAddressComplete(String result);

        void changeDefaultAddressSuccess(String message);
    }

    public interface Model extends BaseModel {
        /**
         * Paged by an int page number and an int limit, while deleteAddress identifies an
         * address by a String address_id.
         */
        Observable<AddressBean> getReceiveAddress(int page, int limit);

        Observable<String> deleteAddress(String address_id);

        /**
         * The new default is described only by a String-to-String map, so the contract fixes no
         * key names.
         */
        Observable<String> changeDefaultAddress(Map<String, String> map);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getReceiveAddress(int page, int limit);

        public abstract void deleteAddress(String address_id);

        public abstract void changeDefaultAddress(Map<String, String> map);


    }
}
