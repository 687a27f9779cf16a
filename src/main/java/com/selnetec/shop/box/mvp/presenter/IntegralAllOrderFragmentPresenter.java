/*
 * Handles the points-order list: it pages through the order log, deletes or cancels an order, and
 * places a purchase that returns a PayBean. Each method forwards its arguments to mModel unchanged
 * and subscribes with an RxSubscriber tied to the presenter's composite disposable. Results go to
 * a per-action success callback on the view, and errors go to showErrorTip. The presenter holds no
 * state, so paging and list updates are left to the view.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.IntegralAllOrderFragmentContract;

public class IntegralAllOrderFragmentPresenter extends IntegralAllOrderFragmentContract.Presenter {
    @Override
    public void getOrderLog(String page, String limit, String type, String index) {
        // The four strings are sent as they are. Calling again with the same page fetches that
        // page again rather than the next one.
        mModel.getOrderLog(page,limit,type,index).safeSubscribe(new RxSubscriber<OrderLogBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(OrderLogBean orderLogBean) {
                if(getView() != null){
                    getView().getOrderLogSuccess(orderLogBean);
                }
            }

            // The error is reported as text only, and the same tip is used for every action in
            // this class.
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
        // The reply string is passed through without being read. Removing the order from the list
        // is left to orderDelSuccess.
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
    public void buy(String goodsInfo, String addressId, int payType, String cartId) {
        // payType has no range check here, so any value reaches the model unchanged.
        // Only buy in this class uses plain subscribe; the others use safeSubscribe.
        mModel.buy(goodsInfo,addressId,payType,cartId).subscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
            // The PayBean is handed to the view whole. This presenter starts no payment step
            // itself.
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
        // reason is forwarded even if it is empty. Whether an empty reason is accepted is decided
        // outside this class.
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
}
