/*
 * Fetches one page of collected items and passes the list straight to collectMoreSuccess, or the
 * error message to showErrorTip, but only while a view is attached.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.CollectionBean;
import com.selnetec.shop.box.mvp.contract.MyCollectionActivityContract;

import java.util.List;

public class MyCollectionActivityPresenter extends MyCollectionActivityContract.Presenter {
    @Override
    public void collectMore(String page, String limit) {
        // page and limit stay strings and are not parsed here. The list is forwarded as received,
        // even when it is empty.
        mModel.collectMore(page, limit).subscribe(new RxSubscriber<List<CollectionBean>>(getCompositeDisposable()) {
            @Override
            protected void _onNext(List<CollectionBean> collectionBeans) {
                if (getView() != null) {
                    getView().collectMoreSuccess(collectionBeans);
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
