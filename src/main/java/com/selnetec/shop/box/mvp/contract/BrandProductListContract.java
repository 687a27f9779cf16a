package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 品牌商品列表
 */
public class BrandProductListContract {

    /**
     * page and limit are ints while advertisementId is a String; keep that mix when calling.
     */
    public interface Model extends BaseModel{
        //品牌的商品列表
        public  Observable<List<HomeProductInfoBean>> getbrandDetail(int page, int limit, String advertisementId) ;

    }

    public interface View extends BaseView {
        //品牌的商品列表
        public void getbrandDetailSuccess(List<HomeProductInfoBean> bean);
    }

    /**
     * Same parameter order as Model.getbrandDetail.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //品牌的商品列表
        public abstract void getbrandDetail(int page, int limit, String advertisementId);
    }
}
