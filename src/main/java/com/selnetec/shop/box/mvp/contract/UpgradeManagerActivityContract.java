/*
 * Declares a one-call contract. editPid takes an invitation code String, and the Model emits a
 * UserInfoBean, which editPidSuccess receives.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class UpgradeManagerActivityContract {
    public interface View extends BaseView {
        void editPidSuccess(UserInfoBean data);
    }

    public interface Model extends BaseModel {
        /**
         * The invitation code is passed unchanged as a String; nothing in the contract checks its
         * format.
         */
        Observable<UserInfoBean> editPid(String invitationCode);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void editPid(String invitationCode);
    }
}
