/*
 * Loads the default address and, separately, submits a vipGrade request with type, packageId,
 * payType and addressId that returns a PayBean. Both calls forward their result to a view
 * callback, or the error message to showErrorTip, when the view is attached. The address result is
 * not kept, so the view passes addressId back in itself.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.ConfirmPaymentActivityContract;

/**
 * @description: 确认支付
 */
public class ConfirmPaymentActivityPresenter extends ConfirmPaymentActivityContract.Presenter {
    @Override
    public void getDefaultAddress() {
        // Identical to getDefaultAddress in BrandConfirmOrderActivityPresenter, including the
        // getDataSuccess callback name.
        mModel.getDefaultAddress()
                .subscribe(new RxSubscriber<DefaultAddressBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(DefaultAddressBean bean) {
                        if (getView() != null) {
                            getView().getDataSuccess(bean);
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
     * packageId is a String passed through unchanged, so its format is whatever the caller builds.
     * safeSubscribe catches exceptions thrown from the subscriber's callbacks.
     */
    @Override
    public void vipGrade(String type, String packageId, String payType, String addressId) {
        mModel.vipGrade(type, packageId, payType, addressId)
                .safeSubscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(PayBean bean) {
                        if (getView() != null) {
                            // vipGradeSuccess receives the PayBean untouched; the same request and
                            // callback also appear in CustomGiftPackageInfoActivityPresenter.
                            getView().vipGradeSuccess(bean);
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
