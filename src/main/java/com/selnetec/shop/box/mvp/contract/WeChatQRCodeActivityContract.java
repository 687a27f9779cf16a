/*
 * Declares a one-call upload contract. A map of String keys to OkHttp RequestBody parts goes to
 * the Model, which emits an UploadImageBean for uploadImgSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class WeChatQRCodeActivityContract {
    public interface View extends BaseView {
        void uploadImgSuccess(UploadImageBean imgs);

    }

    public interface Model extends BaseModel {
        /**
         * The map gives each part a String name, and the contract puts no limit on how many
         * entries it holds.
         */
        Observable<UploadImageBean> uploadImg(Map<String, RequestBody> map);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void uploadImg(Map<String, RequestBody> map);


    }
}
