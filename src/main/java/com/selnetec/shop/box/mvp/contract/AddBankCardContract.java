/*
 * MVP contract for the add or edit bank card screen. The Presenter mirrors the Model's two
 * requests: an SMS code for a mobile number and type, and card binding from a parameter map. Each
 * Model call returns an RxJava Observable of String. The View has one callback per request,
 * sendSmsResult and addBandCardResult, which receive that String.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 添加银行卡
 */
public class AddBankCardContract {

    public interface Model extends BaseModel{
        //发送短信验证码
        public Observable<String> getCheckCode(String mobile,String type);
        //添加/修改银行卡
        public Observable<String> bindBandCard(Map<String, String> map);
    }

    public interface View extends BaseView {
        //发送短信回调
        public void sendSmsResult(String bean);
        //添加/修改银行卡回调
        public void addBandCardResult(String bean);

    }

    /**
     * Through BasePresenter, mModel and getView() stay null until setVM has been called, so both
     * requests depend on that binding.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //发送短信验证码
        public abstract void getCheckCode(String mobile,String type);
        //添加/修改银行卡
        public abstract void bindBandCard(Map<String, String> map);
    }
}
