/*
 * Declares the contract for a search results screen with two calls. One is a query whose
 * Observable emits a SearchResultBean for searchComplete, and the other is a no-argument fetch
 * whose DataSelectBean goes to getDataSelectSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.DataSelectBean;
import com.selnetec.shop.box.bean.SearchResultBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

public class SearchResultContract {
    public interface View extends BaseView {
        void searchComplete(SearchResultBean searchResultBean);

        void getDataSelectSuccess(DataSelectBean dataSelectBean);

    }

    public interface Model extends BaseModel {
        /**
         * Query parameters arrive as a String-to-String map, so the contract fixes no key names or
         * value types.
         */
        Observable<SearchResultBean> search(Map<String, String> map);

        Observable<DataSelectBean> getDataSelect();


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void search(Map<String, String> map);

        public abstract void getDataSelect();


    }
}
