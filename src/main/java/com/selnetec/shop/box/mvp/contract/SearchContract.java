/*
 * Declares the contract for search history: load the list, add one entry and delete one entry. The
 * Model's Observables emit a List<SearchHistory>, the added SearchHistory and an Integer.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.SearchHistory;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public class SearchContract {
    public interface View extends BaseView {
        void getSearchHistorySuccess(List<SearchHistory> historyList);

        void addHistorySuccess(SearchHistory searchHistory);

        /**
         * Only an int position comes back, so the View must map it to its own list entry. hasExist
         * takes no value, and no Model or Presenter method has that name.
         */
        void deleteSuccess(int position);

        void hasExist();
    }

    public interface Model extends BaseModel {
        Observable<List<SearchHistory>> getSearchHistory();

        Observable<SearchHistory> addHistory(SearchHistory searchHistory);

        /**
         * Needs both the stored long id and the int list position. The emitted Integer has the
         * type that deleteSuccess takes.
         */
        Observable<Integer> delete(long id, int pos);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSearchHistory();

        public abstract void addHistory(SearchHistory searchHistory);

        public abstract void delete(long id, int pos);


    }
}
