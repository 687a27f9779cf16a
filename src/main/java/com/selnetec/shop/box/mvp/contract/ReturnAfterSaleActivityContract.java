/*
 * Declares the MVP contract for an after-sale return screen. It has three View callbacks, three
 * Model calls that return RxJava Observables, and an abstract Presenter typed on this View and
 * Model. Each Model Observable emits the same type that the matching View success callback
 * accepts, such as List<WuLiuBean> for getWuliuapp.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.UploadImageBean;
import com.selnetec.shop.box.bean.WuLiuBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ReturnAfterSaleActivityContract {
    public interface View extends BaseView {
        void getWuliuappSuccess(List<WuLiuBean> wuliu);

        void uploadImgSuccess(UploadImageBean imgs);

        void orderBackLogisticsSuccess(String result);
    }

    public interface Model extends BaseModel {
        Observable<List<WuLiuBean>> getWuliuapp();

        /**
         * Takes request parts keyed by String, each an OkHttp RequestBody. It emits the
         * UploadImageBean type that uploadImgSuccess accepts.
         */
        Observable<UploadImageBean> uploadImg(Map<String, RequestBody> map);

        Observable<String> orderBackLogistics(Map<String, String> map);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getWuliuapp();

        public abstract void uploadImg(Map<String, RequestBody> map);

        public abstract void orderBackLogistics(Map<String, String> map);


    }
}
