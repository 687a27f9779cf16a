/*
 * Manages search history through the model by loading all entries, adding one, and deleting one by
 * id and list position. Unlike the other presenters here, it subscribes with plain RxJava
 * Observers. Each onSubscribe must therefore add its Disposable to the composite disposable
 * itself. Errors reach the view as Throwable.getMessage(), which can be null.
 */
package com.selnetec.shop.box.mvp.presenter;

import com.selnetec.shop.box.bean.SearchHistory;
import com.selnetec.shop.box.mvp.contract.SearchContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchPresenter extends SearchContract.Presenter {

    @Override
    public void getSearchHistory() {
        mModel.getSearchHistory().subscribe(new Observer<List<SearchHistory>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the Disposable here lets the presenter's composite disposable cancel
                // the query when it is cleared.
                getCompositeDisposable().add(d);
            }

            @Override
            public void onNext(List<SearchHistory> beans) {
                if (null != getView()){
                    getView().getSearchHistorySuccess(beans);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != getView()) {
                    getView().showErrorTip(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void addHistory(SearchHistory history) {
        mModel.addHistory(history).subscribe(new Observer<SearchHistory>() {
            @Override
            public void onSubscribe(Disposable d) {
                getCompositeDisposable().add(d);
            }

            @Override
            public void onNext(SearchHistory history) {
                if (null != getView()){
                    getView().addHistorySuccess(history);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null != getView()) {
                    getView().showErrorTip(e.getMessage());
                }
            }

            // onComplete runs whenever the stream ends normally. If the model emits the entry and
            // then completes, the view receives addHistorySuccess followed by hasExist. A stream
            // that completes without an item yields only hasExist.
            @Override
            public void onComplete() {
                if (null != getView()) {
                    getView().hasExist();
                }
            }
        });
    }

    @Override
    public void delete(long id, int position) {
        // Both id and position go to the model, and the Integer the model emits is passed
        // unchanged to deleteSuccess.
        mModel.delete(id, position).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                getCompositeDisposable().add(d);
            }

            @Override
            public void onNext(Integer integer) {
                if (null != getView()) {
                    getView().deleteSuccess(integer);
                }
            }

            // Failures are passed to the view as an error tip.
            @Override
            public void onError(Throwable e) {
                if (null != getView()) {
                    getView().showErrorTip(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
