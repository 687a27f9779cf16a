/*
 * Declares the contract for a paged category query. The Presenter and Model methods share the int
 * parameters page, limit and pid, and the Model's Observable emits the Level2CateGory that
 * getCategorySuccess accepts.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class RightCategoryContract {

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCategory(int page,int limit,int pid);
    }

    public interface View extends BaseView {
        void getCategorySuccess(Level2CateGory level2CateGory);
    }

    public interface Model extends BaseModel{
        Observable<Level2CateGory> getCategory(int page,int limit,int pid);

    }


}
