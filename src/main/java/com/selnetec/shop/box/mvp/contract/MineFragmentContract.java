/*
 * Loads two things for a profile page without arguments: a TongJiBean from getTongji and a
 * UserInfoBean from userInfo. The Presenter mirrors both as void methods, and the View has a
 * callback for each.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.TongJiBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class MineFragmentContract {

    public interface Model extends BaseModel {

        Observable<TongJiBean> getTongji();

        Observable<UserInfoBean> userInfo();

    }

    public interface View extends BaseView {

        void getTongjiSuccess(TongJiBean tongJiBean);

        void userInfoSuccess(UserInfoBean userInfoBack);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getTongji();

        public abstract void userInfo();

    }
}
