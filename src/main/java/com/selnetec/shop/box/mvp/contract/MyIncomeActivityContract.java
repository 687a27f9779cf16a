package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.MyIncomeBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

public class MyIncomeActivityContract {

    public interface Model extends BaseModel {
        /**
         * Takes keyword and type but no paging arguments; the View receives a bare list.
         */
        Observable<List<MyIncomeBean>> getShouruList(String keyword, String type);

    }

    public interface View extends BaseView {
        void getShouruListSuccess(List<MyIncomeBean> list);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getShouruList(String keyword, String type);
    }
}
