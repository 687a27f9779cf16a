/*
 * Describes a paged collection list: the Model's collectMore emits a list of CollectionBean, and
 * the Presenter method of the same name returns void.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.CollectionBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public class MyCollectionActivityContract {

    public interface Model extends BaseModel {
        /**
         * page and limit are both passed as strings.
         */
        Observable<List<CollectionBean>> collectMore(String page, String limit);
    }

    public interface View extends BaseView {
        /**
         * The View is handed the list itself, with no wrapper bean around it.
         */
        void collectMoreSuccess(List<CollectionBean> res);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void collectMore(String page, String limit);
    }
}
