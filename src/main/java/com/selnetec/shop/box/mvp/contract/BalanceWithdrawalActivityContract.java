package com.selnetec.shop.box.mvp.contract;

import com.selnetec.shop.box.bean.BankInfoBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.mvp.base.BaseModel;
import com.selnetec.shop.box.mvp.base.BasePresenter;
import com.selnetec.shop.box.mvp.base.BaseView;

import io.reactivex.Observable;

/**
 * 余额提现
 */
public class BalanceWithdrawalActivityContract {

    /**
     * withdraw takes the amount as a String, together with the card id, SMS code and withdrawal
     * type, in that order.
     */
    public interface Model extends BaseModel{
        //获取用户银行卡详细
        public Observable<BankInfoBean> getBankcardDetail();
        //余额提现
        public Observable<String> withdraw(String money,String bankcardId,String code,String type);
        //获取验证码
        public Observable<String> sendSms(String mobile,String type);
        //获取用户信息
        public Observable<UserInfoBean> userInfo();

    }

    public interface View extends BaseView {
        //获取用户详细银行卡回调
        public void getBankcardDetailSuccess(BankInfoBean bean);
        //余额提现回调
        public void withdrawSuccess(String bean);
        //获取验证码回调
        public void sendSmsSuccess(String bean);
        //获取用户信息回调
        public void userInfoSuccess(UserInfoBean bean);
    }

    /**
     * Mirrors every Model call one to one, with the same parameter order.
     */
    public static abstract class Presenter extends BasePresenter<View, Model> {
        //获取用户银行卡详细
        public abstract void getBankcardDetail();
        //余额提现
        public abstract void withdraw(String money,String bankcardId,String code,String type);
        //获取验证码
        public abstract void sendSms(String mobile,String type);
        /**
         * Fetches user info, as in AvailablePaymentActivityContract.
         */
        public abstract void userInfo();
    }
}
