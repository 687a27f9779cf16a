/*
 * Declares one category query that yields a Level2CateGory; the Presenter's getCateGory returns
 * void and hands nothing back directly.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.Level2CateGory;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class LeftCategoryContract {

    public interface Model extends BaseModel {
        /**
         * page, limit and pid are all ints here, unlike the string paging in most other contracts.
         */
        Observable<Level2CateGory> getCateGory(
                int page,
                int limit,
                int pid
        );
    }

    public interface View extends BaseView {
        void getCateGorySuccess(Level2CateGory res);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Keep this parameter order in step with the Model's page, limit, pid: all three are ints,
         * so a swapped argument would still compile.
         */
        public abstract void getCateGory(
                int page, int limit,int pid
        );
    }
}
