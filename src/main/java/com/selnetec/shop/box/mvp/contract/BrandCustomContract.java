/*
 * MVP contract for the brand customisation screen. It has a single argument-free getBrand request
 * that yields a BrandCustomBean, delivered to the View through getBrandSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.BrandCustomBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 品牌定制
 */
public class BrandCustomContract {

    public interface Model extends BaseModel{
        //获取品牌列表
        public  Observable<BrandCustomBean> getBrand() ;

    }

    public interface View extends BaseView {
        //获取品牌列表回调
        void getBrandSuccess(BrandCustomBean bean);
    }

    /**
     * getBrand is protected, so calls come from this package or from a subclass.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //获取品牌列表
        protected abstract void getBrand();
    }
}
