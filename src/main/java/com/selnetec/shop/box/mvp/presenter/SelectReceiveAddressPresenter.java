/*
 * Supports an address picker: loading a page of receive addresses, deleting one by id, and
 * changing the default address from a map of fields. Each call is a separate subscription with its
 * own success callback, and all failures share the showErrorTip path. Neither the delete nor the
 * default change reloads the list here. The view must request a fresh page after
 * deleteAddressComplete or changeDefaultAddressSuccess if it needs one.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.AddressBean;
import com.selnetec.shop.box.mvp.contract.SelectReceiveAddressContract;

import java.util.Map;

public class SelectReceiveAddressPresenter extends SelectReceiveAddressContract.Presenter {
    @Override
    public void getReceiveAddress(int page, int limit) {
        mModel.getReceiveAddress(page, limit).subscribe(new RxSubscriber<AddressBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(AddressBean addressBean) {
                if (null != getView()) {
                    getView().getReceiveAddressSuccess(addressBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()) {
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void deleteAddress(String id) {
        // Despite its name, deleteAddressComplete is invoked only on success, with the model's
        // string.
        mModel.deleteAddress(id).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (null != getView()) {
                    getView().deleteAddressComplete(s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()) {
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void changeDefaultAddress(Map<String, String> data) {
        // data is passed on as the caller built it, and no field is added or checked here.
        mModel.changeDefaultAddress(data).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (null != getView()) {
                    getView().changeDefaultAddressSuccess(s);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()) {
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
