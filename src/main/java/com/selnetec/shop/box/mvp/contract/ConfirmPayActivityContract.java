/*
 * MVP contract for the payment proof screen. uploadImg sends RequestBody parts and yields an
 * UploadImageBean. manger sends three Strings and yields a String. The View has one callback for
 * each, mangerSuccess and uploadImgSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 确认支付
 */
public class ConfirmPayActivityContract {

    /**
     * manger submits the payment proof: VIP grade, uploaded image paths and pay type, all as
     * Strings.
     */
    public interface Model extends BaseModel{
        //上传支付凭证
        public Observable<String> manger(String vipGrade,String img,String payType);
        //上传图片
        public Observable<UploadImageBean> uploadImg( Map<String, RequestBody> paramsList);

    }

    /**
     * Callbacks are declared in the same order as the Model methods, with manger first.
     */
    public interface View extends BaseView {

        //上传支付凭证回调
        public void mangerSuccess(String bean);
        //上传图片回调
        public void uploadImgSuccess(UploadImageBean bean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Same three String parameters, in the same order, as the Model's manger.
         */
        public abstract void manger(String vipGrade,String img,String payType);
        //上传图片
        public abstract void uploadImg( Map<String, RequestBody> paramsList);
    }
}
