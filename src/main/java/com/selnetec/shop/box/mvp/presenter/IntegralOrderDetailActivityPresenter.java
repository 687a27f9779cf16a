/*
 * Backs the detail screen of a points order: it loads the detail, confirms completion with
 * orderFinish, buys, cancels and deletes. Each action is one call to mModel, reported through its
 * own view callback or showErrorTip. No state is kept, and the detail is not reloaded after any
 * action, so refreshing the screen is up to the view.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.IntegralOrderDetailActivityContract;

public class IntegralOrderDetailActivityPresenter extends IntegralOrderDetailActivityContract.Presenter {
    @Override
    public void getOrderDetail(String orderId) {
        // The detail load and orderFinish use plain subscribe, while cancel and delete use
        // safeSubscribe.
        mModel.getOrderDetail(orderId).subscribe(new RxSubscriber<OrderDetailBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(OrderDetailBean orderDetailBean) {
                // The bean arrives only if the view is still attached. If it is not, the load is
                // simply lost and is not retried.
                if(getView() != null){
                    getView().getOrderDetailSuccess(orderDetailBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void orderFinish(String orderId) {
        // Only orderId is sent. The string reply reaches orderFinishSuccess without any parsing.
        mModel.orderFinish(orderId).subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String finishBean) {
                if(getView() != null){
                    getView().orderFinishSuccess(finishBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void buy(String goodsInfo, String addressId, int payType, String cartId) {
        // Takes the same arguments as the list's buy. payType is not range-checked, and the PayBean
        // goes straight to buySuccess.
        mModel.buy(goodsInfo,addressId,payType,cartId).subscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(PayBean buyBean) {
                if(getView() != null){
                    getView().buySuccess(buyBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void orderCancel(String orderId, String reason) {
        // reason is not checked for empty or null before it is sent.
        mModel.orderCancel(orderId,reason).safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String orderCancelBean) {
                if(getView() != null){
                    getView().orderCancelSuccess(orderCancelBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void orderDel(String orderId) {
        // After a successful delete, the view is told through orderDelSuccess. The presenter does
        // not close the screen or clear the loaded detail.
        mModel.orderDel(orderId).safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String orderDelBean) {
                // The reply string is forwarded without being read, so whatever the server wrote
                // in it reaches the view as is.
                if(getView() != null){
                    getView().orderDelSuccess(orderDelBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });

    }
}
