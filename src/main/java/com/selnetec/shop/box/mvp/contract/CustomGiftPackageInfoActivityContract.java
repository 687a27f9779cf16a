/*
 * MVP contract for the custom gift package screen. vipOrder loads a VipOrderBean with no
 * arguments, orderVipFinish takes an order id and yields a String, and vipGrade takes four Strings
 * and yields a PayBean. Each result reaches the View through its own success callback.
 */
package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.bean.VipOrderBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 定制礼包
 */
public class CustomGiftPackageInfoActivityContract {

    /**
     * vipGrade passes payType as a String, unlike the int payType in the brand purchase contracts.
     */
    public interface Model extends BaseModel{
        //VIP订单详细
        public Observable<VipOrderBean> vipOrder();
        //VIP订单完成
        public Observable<String> orderVipFinish(String orderId);
        //支付
        public Observable<PayBean> vipGrade(String type, String packageId, String payType, String addressId) ;
    }

    public interface View extends BaseView {
        //VIP订单详细回调
        void vipOrderSuccess(VipOrderBean bean);
        //VIP订单完成回调
        void orderVipFinishSuccess(String bean);
        //支付
        void vipGradeSuccess(PayBean bean);
    }

    /**
     * Lists vipGrade before orderVipFinish, the reverse of the Model. The parameters match one for
     * one.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //VIP订单详细
        public abstract void vipOrder();
        //支付
        public abstract void vipGrade(String type, String packageId, String payType, String addressId);
        //VIP订单完成
        public abstract void orderVipFinish(String orderId);
    }
}
