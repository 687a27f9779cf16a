/*
 * Drives a brand order confirmation screen through three independent requests: the default
 * address, confirmation data for a goods string, and placing the order. Each method calls the
 * model and subscribes an RxSubscriber built with the presenter's composite disposable. It then
 * forwards the result to a matching view callback, or the error message to showErrorTip. The
 * methods share no state and nothing enforces an order between them; buyBrand takes goodsInfo and
 * addressId as arguments rather than reading earlier results.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.BrandConfirmOrderActivityContract;

/**
 * @description: 品牌确认订单
 */
public class BrandConfirmOrderActivityPresenter extends BrandConfirmOrderActivityContract.Presenter {

    @Override
    public void getDefaultAddress() {
        // No result is cached here; each call issues a fresh request and delivers it to
        // getDataSuccess.
        mModel.getDefaultAddress()
                .subscribe(new RxSubscriber<DefaultAddressBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(DefaultAddressBean bean) {
                        // The view may have been detached before the response arrives; without
                        // this check the callback would throw a NullPointerException.
                        if (getView() != null) {
                            getView().getDataSuccess(bean);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors arrive already reduced to a message string, so the view can only
                        // show a tip, not branch on the kind of failure.
                        if (getView() != null) {
                            getView().showErrorTip(message);
                        }

                    }
                });
    }

    /**
     * Fetches confirmation data for the given goods info. It is not checked here, so any validation
     * is left to the model or the server.
     */
    @Override
    public void getBuyConfirm(String goodsInfo) {
        mModel.getBuyConfirm(goodsInfo)
                .subscribe(new RxSubscriber<BuyConfirmBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(BuyConfirmBean bean) {
                        if (getView() != null) {
                            getView().getBuyConfirmSuccess(bean);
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

    /**
     * Places the order. The arguments go to the model unchanged. On failure only the error
     * message reaches the view.
     */
    @Override
    public void buyBrand(String goodsInfo, String addressId, int payType, String cartId) {
        mModel.buyBrand(goodsInfo, addressId, payType, cartId)
                .subscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(PayBean bean) {
                        // The view receives the PayBean as it came from the model; nothing here
                        // inspects it.
                        if (getView() != null) {
                            getView().buyBrandSuccess(bean);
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
