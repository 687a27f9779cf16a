/*
 * MVP contract for the category expansion page. A single getGoodsTypeData request takes a String
 * and yields a CategoryInHomeBean. The View receives that bean through getDataSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.CategoryInHomeBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 分类展开页面
 */
public class CategoryContract {

    /**
     * goodsType carries the first-level category id whose children are fetched.
     */
    public interface Model extends BaseModel{
        //一级分类级集的子
        public Observable<CategoryInHomeBean> getGoodsTypeData(String goodsType) ;

    }

    /**
     * getDataSuccess is the only callback and corresponds to getGoodsTypeData.
     */
    public interface View extends BaseView {
        //一级分类级集的子回调
        void getDataSuccess(CategoryInHomeBean bean);
    }

    /**
     * Takes the same String argument as the Model call of the same name.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //一级分类级集的子
        public abstract void getGoodsTypeData(String goodsType);
    }
}
