/*
 * MVP contract for the product review screen, with two separate requests. uploadImg sends a map of
 * OkHttp RequestBody parts and yields an UploadImageBean. evaluate sends a String-to-String map
 * and yields a String. Each has its own View callback.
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
 * 商品评价
 */
public class BrandOrderEvaluationActivityContract {

    /**
     * uploadImg takes RequestBody values so each entry can carry file content, while evaluate
     * takes plain String values.
     */
    public interface Model extends BaseModel{
        //上传图片
        public Observable<UploadImageBean> uploadImg( Map<String, RequestBody> paramsList);
        //商品评价
        public Observable<String> evaluate( Map<String, String> paramsList);

    }

    public interface View extends BaseView {
        //上传图片回调
        public void uploadImgSuccess(UploadImageBean bean);
        //商品评价回调
        public void evaluateSuccess(String bean);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        //上传图片
        public abstract void uploadImg( Map<String, RequestBody> paramsList);
        //商品评价
        public abstract void evaluate( Map<String, String> paramsList);
    }
}
