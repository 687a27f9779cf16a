/*
 * Binds this file's View and Model as the type arguments of BasePresenter for one paged query; the
 * Presenter method returns void while the Model's returns an Observable.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * Single-call contract: getVipPackage fetches a YqylProductBean by page and limit, both passed as
 * strings.
 */
public class InvitedGiftActivityContract {

    public interface Model extends BaseModel {
        Observable<YqylProductBean> getVipPackage(
                String page,
                String limit
        );
    }

    public interface View extends BaseView {
        /**
         * The View gets the whole YqylProductBean, whereas the product detail contract works with
         * its nested DataBean instead.
         */
        void getVipPackageSuccess(YqylProductBean res);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVipPackage(
                String page, String limit
        );
    }
}
