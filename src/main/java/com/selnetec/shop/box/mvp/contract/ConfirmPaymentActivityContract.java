package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.DefaultAddressBean;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 确认购买 购买vip
 */
public class ConfirmPaymentActivityContract {

    /**
     * Here payType is a String, unlike the int used in the brand purchase calls.
     */
    public interface Model extends BaseModel{
        //当前默认地址
        public Observable<DefaultAddressBean> getDefaultAddress();
        //购买VIP
        public Observable<PayBean> vipGrade(String type,String packageId,String payType,String addressId);

    }

    public interface View extends BaseView {
        //当前默认地址回调
        void getDataSuccess(DefaultAddressBean bean);
        //购买VIP回调
        void vipGradeSuccess(PayBean bean);

    }

    /**
     * getDefaultAddress is protected while vipGrade is public.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //当前默认地址
        protected abstract void getDefaultAddress();
        //购买VIP
        public abstract void vipGrade(String type,String packageId,String payType,String addressId);
    }
}
