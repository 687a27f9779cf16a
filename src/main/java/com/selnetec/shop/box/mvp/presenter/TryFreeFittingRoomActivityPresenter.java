/*
 * Drives a checkout flow through three independent model requests: the default address, a purchase
 * confirmation for a goodsInfo string, and the purchase itself. Each method subscribes with the
 * presenter's composite disposable and forwards its result to a matching view callback, and all
 * three send errors to the same showErrorTip. The presenter keeps no state between calls and
 * enforces no order among them, so the view decides when to ask for the address, the confirmation
 * or the purchase. Every callback skips the view when getView() returns null.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.mvp.contract.TryFreeFittingRoomActivityContract;

public class TryFreeFittingRoomActivityPresenter extends TryFreeFittingRoomActivityContract.Presenter {
    @Override
    public void getDefaultAddress() {
        mModel.getDefaultAddress()
                .subscribe(new RxSubscriber<DefaultAddressBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(DefaultAddressBean defaultAddressBean) {
                        if(getView()!=null){
                            getView().getDataSuccess(defaultAddressBean);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        if(getView()!=null){
                            getView().showErrorTip(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void getBuyConfirm(String goodsInfo) {
        // Nothing from the BuyConfirmBean is kept here, so buyGood gets its goodsInfo and
        // addressId from the caller again and not from this presenter.
        mModel.getBuyConfirm(goodsInfo)
                .subscribe(new RxSubscriber<BuyConfirmBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(BuyConfirmBean buyConfirmBean) {
                        if(getView()!=null){
                            getView().getBuyConfirmSuccess(buyConfirmBean);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        if(getView()!=null){
                            getView().showErrorTip(errorMsg);
                        }
                    }
                });
    }

    @Override
    public void buyGood(String goodsInfo, String addressId, int payType, String cartId) {
        // payType and cartId are passed unchanged. The String result goes to buyGoodSuccess
        // without any parsing.
        mModel.buyGood(goodsInfo,addressId,payType,cartId)
                .subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(String s) {
                        if(getView()!=null){
                            getView().buyGoodSuccess(s);
                        }
                    }

                    @Override
                    protected void _onError(String errorMsg) {
                        if(getView()!=null){
                            // All three requests share showErrorTip, so the view cannot tell from
                            // this callback which request failed.
                            getView().showErrorTip(errorMsg);
                        }
                    }
                });
    }
}
