/*
 * MVP contract for the home category list. A single argument-free getclassifyIndex request yields
 * a Level2CateGory. The View receives it through getclassifyIndexSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 分类页面的Presenter ,Model ,View
 */
public class HomeContract {

    public interface Model extends BaseModel{
        //首页分类列表
        public Observable<Level2CateGory> getclassifyIndex();
    }

    public interface View extends BaseView {
        //首页分类列表
        public void getclassifyIndexSuccess(Level2CateGory bean);
    }

    /**
     * Extends BasePresenter with this View and Model, so it relies on setVM before
     * getclassifyIndex runs.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {

        //首页分类列表
        public abstract void getclassifyIndex();

    }
}
