/*
 * Runs a search from a caller-built map of query fields and separately loads the data for the
 * selection filters, and each result goes to its own view callback. The two requests are
 * independent and may finish in either order. The view therefore must not assume that
 * getDataSelectSuccess arrives before searchComplete.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.baserx.RxSubscriber;
import com.selnetec.shop.box.bean.DataSelectBean;
import com.selnetec.shop.box.bean.SearchResultBean;
import com.selnetec.shop.box.mvp.contract.SearchResultContract;

import java.util.Map;

public class SearchResultPresenter extends SearchResultContract.Presenter {
    @Override
    public void search(Map<String, String> data) {
        // Keys and values in data are sent exactly as the caller set them, and the presenter adds
        // no paging or defaults.
        mModel.search(data).subscribe(new RxSubscriber<SearchResultBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(SearchResultBean searchResultBean) {
                if (null != getView()) {
                    getView().searchComplete(searchResultBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()){
                    getView().showErrorTip(message);
                }
            }
        });
    }

    @Override
    public void getDataSelect() {
        mModel.getDataSelect().subscribe(new RxSubscriber<DataSelectBean>(getCompositeDisposable()) {
            @Override
            protected void _onNext(DataSelectBean dataSelectBean) {
                if (null != getView()) {
                    getView().getDataSelectSuccess(dataSelectBean);
                }
            }

            @Override
            protected void _onError(String message) {
                if (null != getView()) {
                    getView().showErrorTip(message);
                }
            }
        });
    }
}
