/*
 * Loads a page of points detail records from mModel using page and limit, and passes the
 * IntegralDetailBean to the view or the error message to showErrorTip.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.IntegralDetailBean;
import com.selnetec.shop.box.mvp.contract.IntegralDetailActivityContract;

public class IntegralDetailActivityPresenter extends IntegralDetailActivityContract.Presenter {
    @Override
    public void getIntegralMore(String page, String limit) {
        // page and limit are strings passed unchanged. Because no page state is kept, the caller
        // must supply the next page number for each further page.
        mModel.getIntegralMore(page,limit).subscribe(new RxSubscriber<IntegralDetailBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(IntegralDetailBean integralDetailBean) {
                if(getView() != null){
                    getView().getIntegralMoreSuccess(integralDetailBean);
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
