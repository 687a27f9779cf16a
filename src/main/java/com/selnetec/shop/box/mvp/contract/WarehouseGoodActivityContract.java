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
         * All four values are Strings, not numbers, so nothing here checks their range. The
         * argument order is page, limit, title, warehouseId in both Model and Presenter.
         */
        Observable<GoodsSearchBean> getGoodsSearch(String page, String limit, String title,String warehouseId);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGoodsSearch(String page, String limit, String title,String warehouseId);
    }
}
