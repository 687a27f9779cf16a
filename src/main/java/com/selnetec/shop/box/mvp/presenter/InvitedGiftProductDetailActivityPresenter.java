/*
 * Loads one VIP package's detail by id and submits an invitation code through editPid. Each is an
 * independent request whose result or error goes to the view. The two calls share no state, so
 * nothing here fixes their order. Both failure paths use the same one-argument showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.contract.InvitedGiftProductDetailActivityContract;

public class InvitedGiftProductDetailActivityPresenter extends InvitedGiftProductDetailActivityContract.Presenter {
    @Override
    public void getVipPackageDetail(String id) {
        mModel.getVipPackageDetail(id).
                subscribe(new RxSubscriber<YqylProductBean.DataBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(YqylProductBean.DataBean dataBean) {
                        // The view may be gone when the response arrives. Without this check the
                        // callback would throw a NullPointerException.
                        if (getView() != null) {
                            getView().getVipPackageDetailSuccess(dataBean);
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
     * editPid forwards the invitation code unchanged and reports the UserInfoBean the model
     * yields, not a status string.
     */
    @Override
    public void editPid(String invitationCode) {
        mModel.editPid(invitationCode).
                subscribe(new RxSubscriber<UserInfoBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(UserInfoBean userInfoBean) {
                        if (getView() != null) {
                            getView().editPidSuccess(userInfoBean);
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
