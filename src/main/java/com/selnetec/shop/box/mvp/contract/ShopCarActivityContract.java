/*
 * Declares the shopping-cart contract: a paged fetch that emits a ShopCarBean and a delete-by-id
 * call that emits a String. Page, limit and id are all Strings.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.ShopCarBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class ShopCarActivityContract {
    public interface View extends BaseView {
        void shopCarSuccess(ShopCarBean shopCarBean);

        void shopcarDelSuccess(String message);


    }

    public interface Model extends BaseModel {
        Observable<ShopCarBean> shopCar(String page,String limit);
        /**
         * The delete result String reaches the View through shopcarDelSuccess.
         */
        Observable<String> shopcarDel(String id);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void shopCar(String page,String limit);

        public abstract void shopcarDel(String id);


    }
}
