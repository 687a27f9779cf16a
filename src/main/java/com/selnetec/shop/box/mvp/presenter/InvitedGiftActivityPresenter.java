/*
 * Requests one page of VIP packages from the model and hands the YqylProductBean result to
 * getVipPackageSuccess, or the error message to showErrorTip. Either callback runs only while
 * getView() returns a view.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.contract.InvitedGiftActivityContract;

public class InvitedGiftActivityPresenter extends InvitedGiftActivityContract.Presenter {

    @Override
    public void getVipPackage(String page, String limit) {
        mModel.getVipPackage(page, limit).
                safeSubscribe(new RxSubscriber<YqylProductBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(YqylProductBean result) {
                        if (getView() != null) {
                            getView().getVipPackageSuccess(result);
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
