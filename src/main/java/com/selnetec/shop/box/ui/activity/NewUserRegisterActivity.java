/*
 * Registration screen where the user enters a phone number, an SMS code and an invitation code.
 * Clicks validate the fields and call the presenter, which answers through the contract callbacks
 * below. sendSmsSuccess starts a 60-second countdown on the code button. registerSuccess opens
 * MainActivity. bindSuccess stores a token and fetches user info, and getUserInfoSuccess completes
 * the login. The code and register buttons are disabled while a request is pending and re-enabled
 * by their success callback or by showErrorTip with type 1 or 2.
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
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.mvp.contract.NewUserRegisterActivityContract;
import com.selnetec.shop.box.mvp.model.NewUserRegisterActivityModel;
import com.selnetec.shop.box.mvp.presenter.NewUserRegisterActivityPresenter;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

public class NewUserRegisterActivity extends BaseActivity<NewUserRegisterActivityPresenter, NewUserRegisterActivityModel> implements NewUserRegisterActivityContract.View {

    private BaseActivity mActivity = null;
    @BindView(R.id.met_register_phone)
    MaterialEditText metRegisterPhone;
    @BindView(R.id.met_register_code)
    MaterialEditText metRegisterCode;
    @BindView(R.id.tv_register_getcode)
    TextView tvRegisterGetcode;
    @BindView(R.id.met_register_invitationCode)
    MaterialEditText metRegisterInvitationCode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    private String id;
    private String opid;

    @Override
    protected int getLayout() {
        return R.layout.activity_newuser_register;
    }

    //获取验证码计时器
    private class SendSMSCountDownTimer extends CountDownTimer {

        /**
         * Kept so onTick can turn the remaining milliseconds into whole intervals.
         */
        private long countDownInterval;

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 间隔时间
         */
        public SendSMSCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval = countDownInterval;
            // Disables the button as soon as the timer is built, before start, so it cannot be
            // tapped during the countdown.
            tvRegisterGetcode.setEnabled(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the value. For example, 59500 ms left with a 1000 ms
            // interval gives 59, which shows as "59s".
            tvRegisterGetcode.setText(String.format("%ds", millisUntilFinished / countDownInterval));
        }

        @Override
        public void onFinish() {
            // Restores the label and enables the button so a new code can be requested.
            tvRegisterGetcode.setText("获取");
            tvRegisterGetcode.setEnabled(true);
        }
    }

    @Override
    protected void init() {
        mActivity = this;
        setTitle("新用户注册");
        // Both extras are optional. When id is missing or empty, onViewClicked takes the plain
        // register path instead of wxUserBind.
        id = getIntent().getStringExtra("id");
        opid = getIntent().getStringExtra("opid");
        Log.i("lky", "id---" + id);
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, whose results come back through the
        // contract methods below.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Filled by the check methods from the trimmed inputs and read by the presenter calls right
     * after them, so every click re-reads the fields.
     */
    private String registerPhone;
    private String registerCode;
    private String registerInvitationCode;

    @OnClick({R.id.tv_register_getcode, R.id.btn_register, R.id.tv_registerAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_getcode:
                if (getCodeCheck()) {
                    // Disabled so repeated taps do not send several SMS requests. sendSmsSuccess,
                    // or showErrorTip with type 1, enables it again.
                    tvRegisterGetcode.setEnabled(false);
                    //获取验证码
                    mPresenter.sendSms(registerPhone, "1");
                }
                break;
            case R.id.btn_register:
                if (registerCheck()) {
                    //成功
                    btnRegister.setEnabled(false);
                    // The register button was just disabled, and registerSuccess or showErrorTip
                    // with type 2 enables it again. An empty id selects register; otherwise id and
                    // opid from the starting Intent go to wxUserBind.
                    if (TextUtils.isEmpty(id)) {
                        mPresenter.register(registerPhone, registerCode, registerInvitationCode);
                    } else {
                        mPresenter.wxUserBind(registerPhone, registerCode, registerInvitationCode, id, opid);
                    }
                }
                break;
            case R.id.tv_registerAgreement: //注册协议
                Intent intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("Title", "注册协议");
                // The agreement page is the app's base URL plus a fixed path, opened in
                // WebActivity with its title passed as an extra.
                intent.putExtra("PATH", UrlConstant.URL + "index/index/question5");
                startActivity(intent);
                break;
        }
    }


    /**
     * All three fields are required. They are checked in the order phone, code, invitation code,
     * and the first empty one shows a toast and stops. The phone number's format is not checked
     * here.
     */
    private boolean registerCheck() {
        registerPhone = metRegisterPhone.getText().toString().trim();
        registerCode = metRegisterCode.getText().toString().trim();
        registerInvitationCode = metRegisterInvitationCode.getText().toString().trim();
        if (VerifyUtils.isEmpty(registerPhone)) {
            ToastUtils.showToast(mActivity, "请输入手机号");
            return false;
        }
        if (VerifyUtils.isEmpty(registerCode)) {
            ToastUtils.showToast(mActivity, "请输入验证码");
            return false;
        }
        if (VerifyUtils.isEmpty(registerInvitationCode)) {
            ToastUtils.showToast(mActivity, "请输入邀请码");
            return false;
        }
        return true;
    }


    /**
     * Only the phone number is needed to request a code. This also refreshes registerPhone for the
     * sendSms call.
     */
    private boolean getCodeCheck() {
        registerPhone = metRegisterPhone.getText().toString().trim();
        if (VerifyUtils.isEmpty(registerPhone)) {
            ToastUtils.showToast(mActivity, "请输入手机号");
            return false;
        }
        return true;
    }


    @Override
    public void sendSmsSuccess(String message) {
        // Enabled here, but the timer's constructor disables it again straight away for the
        // countdown.
        tvRegisterGetcode.setEnabled(true);
        ToastUtils.showToast(mActivity, "短信验证码发送成功!");
        // 60000 ms in 1000 ms steps gives a one-minute wait counted in seconds. The timer is kept
        // in a field so onDestroy can cancel it.
        sendSMSCountDownTimer = new SendSMSCountDownTimer(60000, 1000);
        sendSMSCountDownTimer.start();
    }

    @Override
    public void registerSuccess(String message) {
        btnRegister.setEnabled(true);
        ToastUtils.showToast(mActivity, "注册成功");
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void bindSuccess(String token) {
        // Saves the token in preferences, then asks the presenter for user info. The login
        // finishes in getUserInfoSuccess.
        SPUtils.getInstance().put("token", token);
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean datas) {
        // With null data nothing happens and the screen stays open.
        if (datas != null) {
            ToastUtils.showToast(mActivity, "登录成功");
            SPUtils.getInstance().put("islogin", true);
            //保存用户信息
            AppCommonUtils.saveUserInfo(datas);
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        }
    }


    @Override
    public void showErrorTip(String msg) {
        // The single-argument variant shows a short toast and enables no button.
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }


    @Override
    public void showErrorTip(String msg, int type) {
        // type chooses the button to enable again: 1 for the code request, 2 for register or bind.
        // Any other value only shows the message.
        if (type == 1) {
            tvRegisterGetcode.setEnabled(true);
        } else if (type == 2) {
            btnRegister.setEnabled(true);
        }
        ToastUtils.showToast(mActivity, msg);

    }

    /**
     * Null until the first successful SMS request.
     */
    private SendSMSCountDownTimer sendSMSCountDownTimer = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views after the activity is
        // destroyed.
        if (sendSMSCountDownTimer != null) {
            sendSMSCountDownTimer.cancel();
        }
    }
}
