/*
 * Loads brand customization data with one parameterless model call and passes the BrandCustomBean
 * to getBrandSuccess, or the error message to showErrorTip, skipping either when the view is gone.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.BrandCustomBean;
import com.selnetec.shop.box.mvp.contract.BrandCustomContract;

/**
 * @description: 品牌定制
 */
public class BrandCustomPresenter extends BrandCustomContract.Presenter {

    @Override
    public void getBrand() {
        mModel.getBrand()
                .subscribe(new RxSubscriber<BrandCustomBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(BrandCustomBean bean) {
                        // Guards against a detached view, since the reply can arrive after the
                        // screen has gone.
                        if (getView() != null) {
                            getView().getBrandSuccess(bean);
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
