/*
 * Handles a product detail screen with two calls: getVipPackageDetail, looked up by a string id,
 * and editPid, which sends an invitationCode. The Presenter mirrors both as void methods, and the
 * View has one Success callback for each.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

public class InvitedGiftProductDetailActivityContract {

    public interface Model extends BaseModel {
        Observable<YqylProductBean.DataBean> getVipPackageDetail(
                String id
        );

        /**
         * editPid answers with a UserInfoBean rather than a message string, so the View gets user
         * data back from this call.
         */
        Observable<UserInfoBean> editPid(
                String invitationCode
        );

    }

    public interface View extends BaseView {
        void getVipPackageDetailSuccess(YqylProductBean.DataBean vipPackageDetail);

        void editPidSuccess(UserInfoBean userInfo);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVipPackageDetail(
                String id
        );

        public abstract void editPid(
                String invitationCode
        );
    }
}
