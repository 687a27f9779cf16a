/*
 * Shows the settings screen and handles its rows: personal info and receipt address open other
 * screens, the WeChat row starts an authorisation request, and sign-out asks for confirmation
 * before calling the presenter. WeChat binding runs across several steps. A click sends a SendAuth
 * request, the auth result arrives as an EventBus CommonEvent on the main thread, its openid goes
 * to the presenter, and bindWxSuccess saves that openid under the SPUtils key "xw". The next time
 * the screen opens, that key decides whether the row reads bound or unbound.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.WxUserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.constant.eventbus.CommonEvent;
import com.selnetec.shop.box.mvp.contract.SettingActivityContract;
import com.selnetec.shop.box.mvp.model.SettingActivityModel;
import com.selnetec.shop.box.mvp.presenter.SettingActivityPresenter;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置界面
 * */
public class SettingActivity extends BaseActivity<SettingActivityPresenter, SettingActivityModel> implements SettingActivityContract.View {

    @BindView(R.id.tv_receiptAddress)
    TextView tvReceiptAddress;//收货地址
    @BindView(R.id.tv_referrerWX)
    TextView tvReferrerWX;//推荐人微信号
    @BindView(R.id.tv_currentVersion)
    TextView tvCurrentVersion;//当前版本

    /**
     * Holds this activity so the anonymous dialog listeners and Intents can refer to it without
     * qualifying the outer class.
     */
    private BaseActivity mActivity = null;
    /**
     * Openid from the last auth event; bindWxSuccess persists it only after the presenter reports
     * success.
     */
    private String openid;
    private String boundOpenid;//绑定过的openid

    /**
     * initView runs before EventBus registration, so the bound state is read before any auth event
     * can arrive; onDestroy undoes the registration.
     */
    @Override
    protected void init() {
        setTitle("设置");
        mActivity = this;
        initView();
        EventBus.getDefault().register(this);
    }

    //显示微信绑定状态和当前版本
    private void initView() {
        // A missing or empty value under "xw" is treated as unbound, which also makes the WeChat
        // row clickable.
        boundOpenid = SPUtils.getInstance().getString("xw");
        if (VerifyUtils.isEmpty(boundOpenid)) {
            tvReferrerWX.setText("绑定微信");
        } else {
            tvReferrerWX.setText("微信已绑定");
        }

        // Prefixes the installed version name with "v", so a version name of 2.1.0 shows as
        // v2.1.0.
        tvCurrentVersion.setText("v" + AppUtils.getAppVersionName());

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * The five ids bound here are wired to this method; ll_currentVersion has no case in the
     * switch.
     */
    @OnClick({R.id.ll_personalInfo, R.id.ll_receiptAddress, R.id.ll_referrerWX,R.id.ll_currentVersion, R.id.btn_signOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_personalInfo://个人信息
                startActivity(new Intent(mActivity, PersonalInfoActivity.class));
                break;
            case R.id.ll_receiptAddress://收货地址
                startActivity(new Intent(mActivity, SelectReceiveAddressActivity.class));
                break;
            case R.id.ll_referrerWX://微信绑定
                // 如果没有绑定，去绑定
                if (VerifyUtils.isEmpty(boundOpenid)) {
                    // A new API instance is created and registered on each click rather than kept
                    // in a field.
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                    api.registerApp("YOUR_WX_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                    // The auth response carries this state value back, so the result handler can
                    // tell the request came from this screen.
                    req.state = "setting";
                    api.sendReq(req);
                }
                break;
            case R.id.btn_signOut://退出登录
                // The negative button does nothing beyond closing the dialog; only the positive
                // button reaches the presenter.
                new CustomAlertDialog(mActivity).builder()
                        .setTitle("退出登录")
                        .setMsg("确认退出登录吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The presenter answers through loginOutSuccess or showErrorTip.
                                mPresenter.loginOut();
                            }
                        })
                        .show();

                break;

        }
    }

    /**
     * Called on the main thread with the auth result; the openid is kept in the field so
     * bindWxSuccess can save it once the server confirms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendAuthSuccess(CommonEvent<WxUserInfoBean> commonEvent) {
        openid = commonEvent.getT().getOpenid();
        mPresenter.bingWx(openid);
    }

    /**
     * 退出成功
     */
    @Override
    public void loginOutSuccess(String s) {
        // Local user data is cleared before MainActivity starts, so the next screen sees the
        // logged-out state.
        cleanData();
        ToastUtils.showToast(mActivity, "您已退出登录!");
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    /**
     * 绑定成功
     */
    @Override
    public void bindWxSuccess(String s) {
        com.blankj.utilcode.util.ToastUtils.showLong("微信绑定成功");
        // Guards against storing an empty openid, which would leave the row showing unbound on the
        // next visit.
        if (!TextUtils.isEmpty(openid)){
            SPUtils.getInstance().put("xw",openid);
        }
        // The screen closes instead of refreshing its label, so the new bound state shows when it
        // is next opened.
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    private void cleanData() {
        AppCommonUtils.logoutClearUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in init; without it, a destroyed activity
        // would keep receiving auth events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showErrorTip(String msg, int errCode) { }
}
