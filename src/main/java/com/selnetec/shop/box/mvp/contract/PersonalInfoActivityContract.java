/*
 * Covers profile editing: infoEdit sends avatar, nick, weixin and weixinCode as strings, userInfo
 * fetches a UserInfoBean, and uploadImg posts request parts. The Presenter mirrors all three as
 * void methods, and the View has a callback for each.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class PersonalInfoActivityContract {

    public interface Model extends BaseModel {
        Observable<String> infoEdit(String avatar, String nick, String weixin, String weixinCode);

        Observable<UserInfoBean> userInfo();

        /**
         * The map values are OkHttp RequestBody objects, so callers build the request parts
         * themselves; the reply is an UploadImageBean.
         */
        Observable<UploadImageBean> uploadImg(Map<String, RequestBody> body);

    }

    public interface View extends BaseView {
        void infoEditSuccess(String retMsg);

        void userInfoSuccess(UserInfoBean userInfoBack);

        /**
         * The upload result comes back as its own bean, separate from the message string that
         * infoEdit returns.
         */
        void uploadImgSuccess(UploadImageBean back);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void infoEdit(String avatar, String nick, String weixin, String weixinCode);

        public abstract void userInfo();

        public abstract void uploadImg(Map<String, RequestBody> body);

    }
}
