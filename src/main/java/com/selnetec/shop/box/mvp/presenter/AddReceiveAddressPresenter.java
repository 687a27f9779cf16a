/*
 * Submits a new receive address by passing the form map to the model's addressManger call. The
 * returned message goes to addReceiveAddressSuccess and error text to showErrorTip, and either is
 * skipped when getView() is null.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.mvp.contract.AddReceiveAddressContract;

import java.util.Map;

public class AddReceiveAddressPresenter extends AddReceiveAddressContract.Presenter {


    @Override
    public void addNewAddress(Map<String, String> params) {
        mModel.addressManger(params).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String message) {
                if (getView() != null) {
                    getView().addReceiveAddressSuccess(message);
                }
            }

            @Override
            protected void _onError(String message) {
                if (getView() != null) {
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
