/*
 * Backs the detail screen of a single fitting-room order: it loads the order's detail and offers
 * the same delete, cancel and finish-try-room actions as the list screen. Each call is forwarded
 * to mModel with its arguments unchanged. The outcome is reported through a view success callback
 * or showErrorTip, and only while a view is attached. No state is kept between calls.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.mvp.contract.FittingRoomOrderDetailActivityContract;

public class FittingRoomOrderDetailActivityPresenter extends FittingRoomOrderDetailActivityContract.Presenter {
    @Override
    public void getOrderDetail(String orderId) {
        // This load uses plain subscribe, while the three order actions below use safeSubscribe.
        mModel.getOrderDetail(orderId).subscribe(new RxSubscriber<OrderDetailBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(OrderDetailBean orderDetailBean) {
                // An OrderDetailBean that arrives after the view has gone is dropped, and it is
                // not cached for a later attach.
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
    public void orderDel(String orderId) {
        // The detail is not reloaded after a delete, cancel or finish. Whatever the screen does
        // next is decided in the view's success callback.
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
        // orderId and reason are passed as given. An empty or null reason is not filtered here.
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
