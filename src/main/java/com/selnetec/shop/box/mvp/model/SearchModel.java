/*
 * Keeps search history locally through SearchHistoryDao rather than the API service. It reads all
 * entries, adds one unless an entry with the same content exists, and deletes one by id. Each call
 * wraps the DAO work in an Observable that subscribes on the io scheduler and delivers on the
 * Android main thread.
 */
package com.selnetec.shop.box.mvp.model;

import com.selnetec.shop.box.bean.SearchHistory;
import com.selnetec.shop.box.dao.SearchHistoryDao;
import com.selnetec.shop.box.mvp.contract.SearchContract;

import io.objectbox.exception.DbException;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchModel implements SearchContract.Model {


    @Override
    public Observable<List<SearchHistory>> getSearchHistory() {
        // searchAll() runs on subscription, on the io thread.
        // Observers get the list on the main thread.
        return Observable.fromCallable(() -> SearchHistoryDao.searchAll())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SearchHistory> addHistory(SearchHistory bean) {
        // subscribeOn comes last but still moves this block to io, since it acts on the whole
        // upstream. Anything thrown inside create, such as by insertItem, reaches onError.
        return Observable.create((ObservableOnSubscribe<SearchHistory>) emitter -> {
            SearchHistory history=null;
            try {
                  // The lookup uses content only. Adding "shoes" twice stores one entry: the
                  // second call finds the first one and completes without emitting.
                  history = SearchHistoryDao.findUnique(bean.content);
            } catch (DbException e) {
                emitter.onError(e);
                return;
            }
            if (history == null) {
                SearchHistoryDao.insertItem(bean);
                emitter.onNext(bean);
            } else {
                emitter.onComplete();
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> delete(long id, int position) {
        return Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            SearchHistoryDao.deleteItem(id);
            // The caller's position is emitted back, not the id, so the observer learns which row
            // it asked to remove.
            emitter.onNext(position);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
