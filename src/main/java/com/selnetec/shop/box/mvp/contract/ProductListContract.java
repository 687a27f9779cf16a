/*
 * Declares one product list query, getGoodsTypeList, which yields a GoodTypeListBean; the
 * Presenter repeats the Model's four parameters in the same order and returns void.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class ProductListContract {

    public interface Model extends BaseModel {
        /**
         * page and limit are ints; advertisementId and classifyId stay strings.
         */
        Observable<GoodTypeListBean> getGoodsTypeList(
                String advertisementId,
                int page,
                int limit,
                String classifyId
        );
    }

    public interface View extends BaseView {
        /**
         * The callback is named getDataSuccess rather than after the query, the same name
         * IntegralGoodMoreContract's View uses for a different bean.
         */
        void getDataSuccess(GoodTypeListBean data);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGoodsTypeList(
                String advertisementId,
                int page,
                int limit,
                String classifyId
        );
    }
}
