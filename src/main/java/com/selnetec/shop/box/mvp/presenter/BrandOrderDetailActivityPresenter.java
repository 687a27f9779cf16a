/*
 * Backs a brand order detail screen that loads an order by id and can finish, cancel, delete or
 * pay for it. Each action is a separate model call whose result goes to its own view callback, and
 * every failure goes to showErrorTip. No state is kept between calls, so the view passes the order
 * id or payment arguments each time. getOrderDetail, orderFinish and buyBrand use subscribe, while
 * orderCancel and orderDel use safeSubscribe.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.BrandOrderDetailActivityContract;

/**
 * @description: 品牌订单详情
 */
public class BrandOrderDetailActivityPresenter extends BrandOrderDetailActivityContract.Presenter {

    @Override
    public void getOrderDetail(String id) {
        mModel.getOrderDetail(id)
                .subscribe(new RxSubscriber<OrderDetailBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(OrderDetailBean bean) {
                        if (getView() != null) {
                            getView().getOrderDetailSuccess(bean);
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
    public void orderFinish(String id) {
        // The String reply goes to the view unchanged, and the detail is not reloaded here
        // afterwards, so any refresh is up to the view.
        mModel.orderFinish(id)
                .subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(String s) {
                        if (getView() != null) {
                            getView().orderFinishSuccess(s);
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
        // Mirrors BrandConfirmOrderActivityPresenter.buyBrand with the same four arguments and
        // buyBrandSuccess callback, so keep the two in step when either changes.
        mModel.buyBrand(goodsInfo, addressId, payType, cartId)
                .subscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(PayBean bean) {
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

    /**
     * txt is passed to the model alongside id without checks, so an empty or null txt is not
     * rejected here.
     */
    @Override
    public void orderCancel(String id, String txt) {
        // safeSubscribe wraps the subscriber so that an exception thrown by orderCancelSuccess is
        // routed to the error path instead of escaping the stream.
        mModel.orderCancel(id, txt)
                .safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(String s) {
                        if (getView() != null) {
                            getView().orderCancelSuccess(s);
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
        // As in orderCancel, a failure inside orderDelSuccess is reported through the error path
        // even though the delete request itself succeeded.
        mModel.orderDel(id)
                .safeSubscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(String s) {
                        if (getView() != null) {
                            getView().orderDelSuccess(s);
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
