/*
 * Drives a checkout screen: getDefaultAddress, buyConfirm and buy each subscribe to the matching
 * model call and pass the bean or the error text to the attached view. The three methods share no
 * state apart from the composite disposable that each subscriber is given, and this class enforces
 * no call order between them. Every callback checks getView() first, so a result that arrives
 * after the view has gone is dropped.
 */
package com.selnetec.shop.box.mvp.presenter;

import android.text.TextUtils;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.ProductExchangeContract;

public class ProductExchangePresenter extends ProductExchangeContract.Presenter {
    @Override
    public void getDefaultAddress() {
        mModel.getDefaultAddress().subscribe(new RxSubscriber<DefaultAddressBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(DefaultAddressBean defaultAddressBean) {
                if (null != getView()) {
                    getView().getDataSuccess(defaultAddressBean);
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
    public void buy(String goodsInfo, String addressId, int payType, String cartId) {
        // goodsInfo, addressId, payType and cartId go to the model unchanged, and the resulting
        // PayBean is passed to buySuccess.
        mModel.buy(goodsInfo, addressId, payType, cartId).subscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(PayBean payBean) {
                if (null != getView()) {
                    getView().buySuccess(payBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()) {
                    // Only an exact match of the server message 地址不存在 takes the two-argument
                    // showErrorTip with 288. Any other text, including one that merely contains
                    // it, uses the plain one-argument form.
                    if (TextUtils.equals("地址不存在", message)) {
                        getView().showErrorTip(message, 288);
                    } else {
                        getView().showErrorTip(message);
                    }
                }
            }
        });
    }

    @Override
    public void buyConfirm(String goodsInfo) {
        mModel.buyConfirm(goodsInfo).subscribe(new RxSubscriber<BuyConfirmBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(BuyConfirmBean buyConfirmBean) {
                if (null != getView()) {
                    getView().buyConfirmSuccess(buyConfirmBean);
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
