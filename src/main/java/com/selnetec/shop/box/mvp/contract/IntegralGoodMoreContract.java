/*
 * Sets out two independent queries for a product list screen: getMoreProduct, which takes its
 * parameters as a string-to-string map, and getSelectData, which takes int paging and returns
 * CategoryBean items. Each query has its own View callback, and the Presenter declares both as
 * void.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.CategoryBean;
import com.selnetec.shop.box.bean.IntegralGoodMoreBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class IntegralGoodMoreContract {

    public interface Model extends BaseModel {
        /**
         * The request fields travel inside the map, so this signature fixes no parameter names and
         * callers choose the keys they send.
         */
        Observable<IntegralGoodMoreBean> getMoreProduct(Map<String, String> body);

        /**
         * page and limit are ints; the result is a bare list of CategoryBean, not a wrapper
         * bean.
         */
        Observable<List<CategoryBean>> getSelectData(int page, int limit);
    }

    public interface View extends BaseView {
        void getDataSuccess(IntegralGoodMoreBean data);

        void getDataSelectSuccess(List<CategoryBean> data);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMoreProduct(
                Map<String, String> body
        );

        public abstract void getSelectData(int page, int limit);
    }
}
