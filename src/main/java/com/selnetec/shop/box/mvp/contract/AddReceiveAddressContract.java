/*
 * MVP contract for adding or editing a delivery address. The Presenter's addNewAddress and the
 * Model's addressManger take the same String-to-String map, despite their different names. The
 * resulting String arrives at the View through addReceiveAddressSuccess.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 添加收货地址
 */
public class AddReceiveAddressContract {

    public interface Model extends BaseModel{
        //添加/修改收货地址
        public Observable<String> addressManger(Map<String, String> map);
    }

    public interface View extends BaseView {
        //添加/修改收货地址回调
        public void addReceiveAddressSuccess(String bean);
    }

    /**
     * Extends BasePresenter with this View and Model, so the model is read from mModel after
     * setVM.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //添加/修改收货地址
        public abstract void addNewAddress(Map<String, String> map);
    }
}
