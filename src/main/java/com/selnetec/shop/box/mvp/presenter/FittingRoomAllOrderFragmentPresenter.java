/*
 * Handles the fitting-room order list's actions: loading a page of the order log, deleting an
 * order, cancelling one with a reason, and finishing a try-room order. Each method calls one
 * method on mModel and subscribes with an RxSubscriber built on the presenter's composite
 * disposable. On success the result goes to the matching view callback, and on failure the message
 * goes to showErrorTip. The class keeps no fields of its own, and nothing in it requires the calls
 * to come in a particular order.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.mvp.contract.FittingRoomAllOrderFragmentContract;

public class FittingRoomAllOrderFragmentPresenter extends FittingRoomAllOrderFragmentContract.Presenter {
    @Override
    public void getOrderLog(String page, String limit, String type, String index) {
        // page, limit, type and index reach the model as given, with no parsing or defaults.
        // safeSubscribe routes an exception thrown by the success callback to the error path
        // instead of letting it escape.
        mModel.getOrderLog(page,limit,type,index).safeSubscribe(new RxSubscriber<OrderLogBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(OrderLogBean orderLogBean) {
                // The view is checked when the reply arrives, not when the request is made,
                // because it may have been detached in between. A result that arrives with no view
                // attached is dropped without notice.
                if(getView() != null){
                    getView().getOrderLogSuccess(orderLogBean);
                }
            }

            @Override
            protected void _onError(String message) {
                // Only the message text is available here, so the view can show the failure but
                // cannot tell one kind of error from another.
                if(getView() != null){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void orderDel(String orderId) {
        // The reply is a plain string and is passed on unread. The presenter does not change any
        // local list, so updating or reloading the list is left to orderDelSuccess.
        mModel.orderDel(orderId).safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String orderDelBean) {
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

    @Override
    public void orderCancel(String orderId, String reason) {
        // reason goes to the model as given. No check for an empty or null reason happens in this
        // method.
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
    public void finishTryRoom(String orderId) {
        // As with delete and cancel, the reply string is not inspected, and the list is not
        // refreshed here.
        mModel.finishTryRoom(orderId).safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String finishTryRoomBean) {
                if(getView() != null){
                    getView().finishTryRoomSuccess(finishTryRoomBean);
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
