package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.GoodTypeListBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class ProductListContract {

    public interface Model extends BaseModel {
        /**
         * page and isGift are ints; isGift is a number, not a boolean, so its values follow the
         * Model's encoding.
         */
        Observable<GoodTypeListBean> getGoodsTypeList(
                String categoryId,
                int page,
                int isGift,
                String keyword
        );
    }

    public interface View extends BaseView {
        /**
         * Receives the goods type list result under a generic name.
         */
        void getDataSuccess(GoodTypeListBean data);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGoodsTypeList(
                String categoryId,
                int page,
                int isGift,
                String keyword
        );
    }
}
