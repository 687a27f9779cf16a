/*
 * Loads an order detail by id, requests a BuyConfirmBean for a goods string through getPayMoney,
 * and submits a key/value map through selectGoods that returns a PayBean. The three calls are
 * independent. Each passes its result to a view callback, or its error message to showErrorTip,
 * while the view is attached, and nothing is stored between them.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.CatchProductContract;

import java.util.Map;

public class CatchProductPresenter extends CatchProductContract.Presenter {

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
    public void selectGoods(Map<String, String> map) {
        // The map is sent unchanged, and the resulting PayBean, the same type buyBrand yields
        // elsewhere, goes to getSelectGoosSuccess.
        mModel.selectGoods(map)
                .subscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(PayBean bean) {
                        if (getView() != null) {
                            getView().getSelectGoosSuccess(bean);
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
    public void getPayMoney(String goodsInfo) {
        // Returns a BuyConfirmBean, the type BrandConfirmOrderActivityPresenter.getBuyConfirm also
        // receives; the view method that takes it is named getPayMoney as well rather than ending
        // in Success.
        mModel.getPayMoney(goodsInfo)
                .subscribe(new RxSubscriber<BuyConfirmBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(BuyConfirmBean bean) {
                        if (getView() != null) {
                            getView().getPayMoney(bean);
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
