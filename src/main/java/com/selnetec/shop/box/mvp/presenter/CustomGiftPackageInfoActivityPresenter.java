/*
 * Serves a gift package screen with three independent requests: loading a VipOrderBean with no
 * arguments, submitting a vipGrade request that returns a PayBean, and finishing an order by id.
 * Each forwards its result to its own view callback, or the error message to showErrorTip, only
 * while the view is attached. No state is shared between the calls.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.bean.VipOrderBean;
import com.selnetec.shop.box.mvp.contract.CustomGiftPackageInfoActivityContract;

public class CustomGiftPackageInfoActivityPresenter extends CustomGiftPackageInfoActivityContract.Presenter {
    @Override
    public void vipOrder() {
        // vipOrder takes no parameters, so which order comes back is decided by the model or the
        // server.
        mModel.vipOrder()
                .subscribe(new RxSubscriber<VipOrderBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(VipOrderBean vipOrderBean) {
                        if (getView() != null) {
                            getView().vipOrderSuccess(vipOrderBean);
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
    public void vipGrade(String type, String packageId, String payType, String addressId) {
        // Uses safeSubscribe like ConfirmPaymentActivityPresenter.vipGrade, while vipOrder and
        // orderVipFinish use plain subscribe; an exception thrown inside vipGradeSuccess is routed
        // to the error path.
        mModel.vipGrade(type, packageId, payType, addressId)
                .safeSubscribe(new RxSubscriber<PayBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(PayBean bean) {
                        if (getView() != null) {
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

    @Override
    public void orderVipFinish(String id) {
        // The id is passed unchecked and the String reply goes to orderVipFinishSuccess; nothing
        // here reloads vipOrder afterwards.
        mModel.orderVipFinish(id)
                .subscribe(new RxSubscriber<String>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(String s) {
                        if (getView() != null) {
                            getView().orderVipFinishSuccess(s);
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
