package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.GoodsSearchBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class WarehouseGoodActivityContract {
    public interface View extends BaseView {
        void getGoodsSearchSuccess(GoodsSearchBean data);
    }

    public interface Model extends BaseModel {
        /**
         * The price bounds are Strings, not numbers, so nothing here checks their range. The
         * argument order is min, max, orderBy, keywords in both Model and Presenter.
         */
        Observable<GoodsSearchBean> getGoodsSearch(String minPrice, String maxPrice, String orderBy,String keywords);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGoodsSearch(String minPrice, String maxPrice, String orderBy,String keywords);
    }
}
