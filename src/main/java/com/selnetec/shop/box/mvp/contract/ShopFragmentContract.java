/*
 * Declares a single-call contract. A no-argument Model method emits a ShopListBean, which
 * getShopListSuccess accepts.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.ShopListBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class ShopFragmentContract {
    public interface View extends BaseView {
        void getShopListSuccess(ShopListBean shopListBean);
    }

    public interface Model extends BaseModel {
        /**
         * Takes no page or limit, unlike the paged contracts here, so one call covers the whole
         * list.
         */
        Observable<ShopListBean> getShopList();

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getShopList();
    }
}
