/*
 * Drives sign-in by phone number plus SMS code or by WeChat authorization, and ends by storing a
 * token and the user profile before closing. Button clicks validate input, disable the tapped
 * control and hand the request to the presenter. The presenter answers through sendSmsSuccess,
 * loginSuccess, getWxLogin or showErrorTip, which unlock the control again. Both login paths
 * converge: a token is written to SPUtils, then mPresenter.userInfo() leads to userInfoSuccess,
 * which marks the user logged in and finishes. On the WeChat path the auth request leaves here and
 * the user info comes back as an EventBus event, so the activity must stay registered between init
 * and onDestroy.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.LoginBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.bean.WxLoginBean;
import com.selnetec.shop.box.bean.WxUserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.LoginActivityContract;
import com.selnetec.shop.box.mvp.model.LoginActivityModel;
import com.selnetec.shop.box.mvp.presenter.LoginActivityPresenter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<LoginActivityPresenter, LoginActivityModel>
        implements LoginActivityContract.View {

    private BaseActivity mActivity = null;
    /**
     * Kept so onDestroy can cancel a running countdown; null until the first successful SMS send.
     */
    private SendSMSCountDownTimer sendSMSCountDownTimer = null;
    /**
     * Filled from the trimmed inputs by loginCheck or getCodeCheck right before each request, so
     * the presenter receives the values that passed validation.
     */
    private String loginPhone, loginCode;

    @BindView(R.id.met_login_phone)
    MaterialEditText metLoginPhone;
    @BindView(R.id.met_login_code)
    MaterialEditText metLoginCode;
    @BindView(R.id.tv_login_getcode)
    TextView tvLoginGetcode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    protected void init() {
        // Registered in init so the WxUserInfo event posted after a WeChat round trip reaches
        // WxLoginCallBack.
        EventBus.getDefault().register(this);
        mActivity = LoginActivity.this;
        setTitle("登录");
        api = WXAPIFactory.createWXAPI(LoginActivity.this,"YOUR_WECHAT_APP_ID",false);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @OnClick({R.id.tv_newUserRegist, R.id.btn_login, R.id.tv_login_getcode,R.id.btn_wxLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_newUserRegist:
                startActivity(new Intent(mActivity, NewUserRegisterActivity.class));
                break;
            case R.id.btn_login:
                if (loginCheck()) {
                    // Disabled to block duplicate submissions; loginSuccess or showErrorTip with
                    // errorType 2 turns it back on.
                    btnLogin.setEnabled(false);
                    mPresenter.login(loginPhone, loginCode);
                }
                break;
            case R.id.tv_login_getcode:
                if (getCodeCheck()) {
                    // Locked until sendSmsSuccess or showErrorTip with errorType 1 answers the
                    // request.
                    tvLoginGetcode.setEnabled(false);
                    mPresenter.sendSms(loginPhone, "2");
                }
                break;
            case R.id.btn_wxLogin:
                SendAuth.Req req = new SendAuth.Req();
                //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
                req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                //用于保持请求和回调的状态，授权请求后原样带回给第三方
                req.state = "login";
                // Only sends the request; the user info comes back later through WxLoginCallBack,
                // not here.
                api.sendReq(req);
                break;
            default:
                break;
        }
    }

    private IWXAPI api;

    /**
     * Remembered from the WeChat event so getWxLogin can pass it to registration when the server
     * answers with type 0.
     */
    private String openid;

    /**
     * 微信登陆
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WxLoginCallBack(CommonEvent commonEvent) {
        // Events with any other tag are ignored; for this tag the payload is cast to
        // WxUserInfoBean.
        if (!TextUtils.equals(commonEvent.getTag(), "WxUserInfo")) {
            return;
        }
        WxUserInfoBean data = (WxUserInfoBean) commonEvent.getT();
        String headimgurl = data.getAvatar();
        String nickname = data.getNickName();
        openid = data.getOpenid();
        mPresenter.getWxLogin(nickname, headimgurl, openid);
    }

    /**
     * 登录监测
     */
    private boolean loginCheck() {
        loginPhone = metLoginPhone.getText().toString().trim();
        loginCode = metLoginCode.getText().toString().trim();
        // Phone is checked before code, so with both fields empty only the phone prompt shows;
        // only emptiness is tested.
        if (VerifyUtils.isEmpty(loginPhone)) {
            ToastUtils.showToast(mActivity, "请输入手机号");
            return false;
        } else if (VerifyUtils.isEmpty(loginCode)) {
            ToastUtils.showToast(mActivity, "请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * 获取验证码监测
     */
    private boolean getCodeCheck() {
        loginPhone = metLoginPhone.getText().toString().trim();
        if (VerifyUtils.isEmpty(loginPhone)) {
            ToastUtils.showToast(mActivity, "请输入手机号");
            return false;
        }
        return true;
    }

    @Override
    public void sendSmsSuccess(String msg) {
        // Enabled here, but the timer's constructor disables it again at once, so it stays locked
        // for the 60-second countdown until onFinish unlocks it.
        tvLoginGetcode.setEnabled(true);
        ToastUtils.showToast(mActivity, "短信验证码发送成功!");
        sendSMSCountDownTimer = new SendSMSCountDownTimer(60000L, 1000L);
        sendSMSCountDownTimer.start();
    }

    @Override
    public void loginSuccess(LoginBean data) {
        // Re-enabled whatever the result; with null data nothing is stored and the user stays on
        // this screen.
        btnLogin.setEnabled(true);
        if (data != null) {
            // Saved before mPresenter.userInfo() so the profile request runs after the token is in
            // SPUtils.
            SPUtils.getInstance().put("token", data.getToken());
            mPresenter.userInfo();
        }
    }
    @Override
    public void userInfoSuccess(UserInfoBean data) {
        if (data != null) {
            ToastUtils.showToast(mActivity, "登录成功");
            // Login completes only here: the flag and profile are stored, then the activity
            // closes; a null profile leaves the user on this screen without a message.
            SPUtils.getInstance().put("islogin", true);
            AppCommonUtils.saveUserInfo(data);
            finish();
        }
    }

    /**
     * 根据微信登陆结果判断
     */
    @Override
    public void getWxLogin(WxLoginBean data) {
        if (data != null) {
            // Type 0 opens NewUserRegisterActivity with the server's user id and the stored
            // openid; type 1 follows the same token-then-profile path as phone login; any other
            // value does nothing.
            int type = data.getType();
            switch (type) {
                case 0:
                    Intent intent = new Intent(LoginActivity.this, NewUserRegisterActivity.class);
                    intent.putExtra("id", data.getUser_id());
                    intent.putExtra("opid", openid);
                    Log.i("dev", "id+++" + data.getUser_id());
                    ActivityUtils.startActivity(intent);
                    break;
                case 1:
                    SPUtils.getInstance().put("token", data.getToken());
                    mPresenter.userInfo();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // This variant only hides loading and shows no message.
        hideLoading();
    }

    /**
     * @param errorType 1：获取验证码错误，2：登录错误
     */
    @Override
    public void showErrorTip(String errorMsg, int errorType) {
        // Any errorType other than 1 or 2 unlocks nothing and only shows the toast.
        if (errorType == 1) tvLoginGetcode.setEnabled(true);
        else if (errorType == 2) btnLogin.setEnabled(true);
        ToastUtils.showToast(mActivity, errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity, and cancelling the
        // countdown stops its ticks from touching views after destroy.
        EventBus.getDefault().unregister(this);
        if (null != sendSMSCountDownTimer) sendSMSCountDownTimer.cancel();
    }

    /**
     * 获取验证码倒计时
     */
    private class SendSMSCountDownTimer extends CountDownTimer {
        //每隔多少毫秒调用一次ontick
        private long countDownInterval;

        public SendSMSCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval = countDownInterval;
            tvLoginGetcode.setEnabled(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division of the remaining time by the interval gives whole seconds: 45300 ms
            // / 1000 = 45, shown as 45s.
            tvLoginGetcode.setText(String.format("%ds", millisUntilFinished / countDownInterval));
        }

        @Override
        public void onFinish() {
            // Restores the label and unlocks the control once the countdown ends.
            tvLoginGetcode.setText("获取");
            tvLoginGetcode.setEnabled(true);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }
}
