/*
 * MVP contract for entering return shipping details. getWuliuapp fetches a List of WuLiuBean.
 * orderBackLogistics submits a String map and yields a String. uploadImg sends RequestBody parts
 * and yields an UploadImageBean. The View has one success callback for each request.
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

/**
 * 填写物流信息
 */
public class FillInLogisticsInfoActivityContract {

    /**
     * Only getWuliuapp takes no arguments. The two submission calls each take a map keyed by
     * String.
     */
    public interface Model extends BaseModel{
        //拉取物流列表
        public Observable<List<WuLiuBean>> getWuliuapp();
        //提交退货物流信息
        public Observable<String> orderBackLogistics(Map<String, String> paramsList);
        //上传图片
        public Observable<UploadImageBean> uploadImg( Map<String, RequestBody> paramsList);

    }

    /**
     * Callback names add Success to the Model method names, so each result is routed by name.
     */
    public interface View extends BaseView {
        //拉取物流列表回调
        public void getWuliuappSuccess(List<WuLiuBean> bean);
        //提交退货物流信息回调
        public void orderBackLogisticsSuccess(String bean);
      //上传图片回调
        public void uploadImgSuccess(UploadImageBean bean);
    }

    /**
     * All three are public and match the Model parameters exactly.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //拉取物流列表
        public abstract void getWuliuapp();
        //提交退货物流信息
        public abstract void orderBackLogistics(Map<String, String> paramsList);
        //上传图片
        public abstract void uploadImg( Map<String, RequestBody> paramsList);
    }
}
