/*
 * Requests the huokuan log for a given page and limit and passes either the HuoKuanLogBean or an
 * error message to the view.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.HuoKuanLogBean;
import com.selnetec.shop.box.mvp.contract.UsePaymentContract;

/**
 * Each call fetches one page of the log by page and limit. This presenter does no merging of pages.
 */
public class UsePaymentPresenter extends UsePaymentContract.Presenter {
    @Override
    public void gethuokuan_log(int page, int limit) {
        // page and limit go to the model as given. There is no range check, so a zero or negative
        // page is not caught here.
        mModel.gethuokuan_log(page,limit)
                .subscribe(new RxSubscriber<HuoKuanLogBean>(getCompositeDisposable()) {
                    @Override
                    protected void _onNext(HuoKuanLogBean huoKuanLogBean) {
                        if(getView()!=null){
                            // This is the view's own gethuokuan_log, a separate method that only
                            // shares its name with this presenter method.
                            getView().gethuokuan_log(huoKuanLogBean);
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
}
