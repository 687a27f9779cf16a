/*
 * Serves an order-list fragment with four requests: paging the order log, deleting an order,
 * cancelling one with a reason, and a buyBrand purchase. Each passes its model Observable to an
 * RxSubscriber given the presenter's composite disposable. Success goes to a view method named for
 * the request and error text to showErrorTip, and both are skipped when getView() is null. Three
 * of the calls use safeSubscribe, while buyBrand uses plain subscribe.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.BrandAllOrderFragmentContract;

public class BrandAllOrderFragmentPresenter extends BrandAllOrderFragmentContract.Presenter {

    @Override
    public void getOrderLog(String page, String limit, String type, String index) {
        // index follows type as a fourth string. This presenter does not interpret it, and only
        // getOrderLogSuccess sees the resulting OrderLogBean.
        mModel.getOrderLog(page, limit, type, index).safeSubscribe(new RxSubscriber<OrderLogBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(OrderLogBean orderLogBean) {
                if (getView() != null) {
                    getView().getOrderLogSuccess(orderLogBean);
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

    @Override
    public void orderDel(String id) {
        mModel.orderDel(id).safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String message) {
                if (getView() != null) {
                    getView().orderDelSuccess(message);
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

    @Override
    public void buyBrand(String goodsInfo, String addressId, int payType, String cartId) {
        // Unlike the delete and cancel calls, the purchase yields a PayBean rather than a message.
        // It is subscribed without the safeSubscribe wrapper.
        mModel.buyBrand(goodsInfo, addressId, payType, cartId).subscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(PayBean payBean) {
                if (getView() != null) {
                    getView().buyBrandSuccess(payBean);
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

    @Override
    public void orderCancel(String id, String reason) {
        // reason is forwarded untouched, so an empty or null reason reaches the model as is.
        mModel.orderCancel(id, reason).safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
            @Override
            protected void _onNext(String message) {
                if (getView() != null) {
                    getView().orderCancelSuccess(message);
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
