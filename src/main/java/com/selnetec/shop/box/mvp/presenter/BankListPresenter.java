/*
 * Loads the list of banks and passes it to the view's getBankList, or the error text to
 * showErrorTip. Both are skipped when getView() is null.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.BankBean;
import com.selnetec.shop.box.mvp.contract.BankListContract;

import java.util.List;

public class BankListPresenter extends BankListContract.Presenter {

    @Override
    public void getBankList() {
        mModel.getBankList().subscribe(new RxSubscriber<List<BankBean>>(getCompositeDisposable()) {
            @Override
            protected void _onNext(List<BankBean> list) {
                if (getView() != null) {
                    // The list is handed over as received, and it is not copied, sorted or checked
                    // for emptiness here.
                    getView().getBankList(list);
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
