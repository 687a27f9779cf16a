/*
 * Loads an order's detail by order id, and through subscribe sends that order id together with a
 * chosen address id. Both methods forward the model's result to the view. Both report failures
 * through the same one-argument showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.mvp.contract.OneKeyReturnActivityContract;

public class OneKeyReturnActivityPresenter extends OneKeyReturnActivityContract.Presenter {
    @Override
    public void getOrderDetail(String orderId) {
        mModel.getOrderDetail(orderId).
                subscribe(new RxSubscriber<OrderDetailBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(OrderDetailBean orderDetailBean) {
                        if (getView() != null) {
                            getView().getOrderDetailSuccess(orderDetailBean);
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
     * The method named subscribe is this presenter's own request; the inner subscribe call is the
     * stream call that starts it.
     */
    @Override
    public void subscribe(String orderId, String addressId) {
        // orderId and addressId go to the model in that order, and the String result is passed on
        // unread.
        mModel.subscribe(orderId, addressId).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String s) {
                if (getView() != null) {
                    getView().subscribeSuccess(s);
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
