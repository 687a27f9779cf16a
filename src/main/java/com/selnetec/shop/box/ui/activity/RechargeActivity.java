/*
 * A top-up screen: the user enters an amount and picks Alipay or WeChat Pay, and the confirm
 * button sends both to the presenter. The returned PayBean drives the chosen payment SDK. The
 * Alipay branch passes the server's order data to AliPayManager and, on reported success, opens
 * ReviewDetailActivity with the amount and closes this screen. The WeChat branch builds a PayReq
 * from the server fields and sends it to the WeChat app. payType is shared by the radio listener,
 * the request and the success handler.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.PayBean;
import com.selnetec.shop.box.mvp.contract.RechargeActivityContract;
import com.selnetec.shop.box.mvp.model.RechargeActivityModel;
import com.selnetec.shop.box.mvp.presenter.RechargeActivityPresenter;
import com.selnetec.shop.box.utils.AliPayManager;
import com.selnetec.shop.box.utils.AliPayResult;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 货款充值界面
 */
public class RechargeActivity extends BaseActivity<RechargeActivityPresenter, RechargeActivityModel> implements RechargeActivityContract.View {

    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.rb_aliPay)
    RadioButton rbAliPay;
    @BindView(R.id.rb_wxPay)
    RadioButton rbWxPay;
    @BindView(R.id.rg_payType)
    RadioGroup rgPayType;
    /**
     * Activity reference set in init and used as the context for toasts and intents.
     */
    private BaseActivity mActivity = null;
    /**
     * check sets this from the trimmed input text. It is also reused after payment as the amount
     * handed to the next screen.
     */
    private String inputMoney;//输入的充值金额
    private int payType = 2;//支付类型（充值）: 1微信支付, 2支付宝支付

    @Override
    protected int getLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init() {
        setTitle("充值");
        mActivity = this;
        initListener();
    }

    private void initListener() {
        // Only the two known button ids change payType; any other id keeps the previous value,
        // which starts at 2 so Alipay is used until the selection changes.
        rgPayType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbWxPay.getId()) {
                    payType = 1;
                } else if (checkedId == rbAliPay.getId()) {
                    payType = 2;
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @OnClick(R.id.btn_confirmRecharge)
    public void onViewClicked() {
        // check runs first and also stores the amount in inputMoney, which is sent below as the
        // trimmed text, not as the parsed number.
        if (check()) {
            if (payType == -1) {
                ToastUtils.showToast(mActivity, "请选择支付方式!");
            } else {
                showLoading();
                mPresenter.moneyHuokuanRecharge(inputMoney, String.valueOf(payType));
            }
        }
    }

    /**
     * 校验
     */
    private boolean check() {
        inputMoney = editMoney.getText().toString().trim();
        if (VerifyUtils.isEmpty(inputMoney)) {
            ToastUtils.showToast(mActivity, "请输入充值金额");
            return false;
        }
        // Parsing only validates the input: "abc" is rejected as unreadable, "0" or "-5" fail the
        // <= 0 test, and "12.50" passes, with the string itself being what is sent.
        double money;
        try {
            money = Double.parseDouble(inputMoney);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(mActivity, "请输入充值金额");
            return false;
        }
        if (money <= 0) {
            ToastUtils.showToast(mActivity, "充值金额不能为0");
            return false;
        }
        return true;
    }

    @Override
    public void moneyHuokuanRechargeSuccess(PayBean domain) {
        hideLoading();
        // The switch reads payType as it is when the reply arrives, not as it was when the request
        // was sent.
        switch (payType) {
            case 2://支付宝支付
                AliPayManager.getInstance().startPay(domain.getAli_data(), this, new AliPayManager.PayResultListener() {
                    @Override
                    public void onPaySuccess(AliPayResult result) {
                        // On Alipay success the amount, as typed, goes to ReviewDetailActivity
                        // under "rechargeAmount", and this screen finishes so back does not return
                        // to the form.
                        Intent intent = new Intent(mActivity, ReviewDetailActivity.class);
                        intent.putExtra("rechargeAmount", inputMoney);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onPayFailed(AliPayResult result) {

                    }

                });
                break;
            case 1://微信支付
                // The SDK is registered with the app id from the server reply before the request
                // is sent; after sendReq this screen neither navigates nor finishes.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, null);
                wxapi.registerApp(domain.getWx_data().getAppid());

                PayReq request = new PayReq();
                request.appId = domain.getWx_data().getAppid();
                request.partnerId = domain.getWx_data().getPartnerid();
                request.prepayId = domain.getWx_data().getPrepayid();
                request.packageValue = domain.getWx_data().getPackagestr();
                request.nonceStr = domain.getWx_data().getNoncestr();
                request.timeStamp = domain.getWx_data().getTimestamp();
                request.sign = domain.getWx_data().getSign();
                wxapi.sendReq(request);
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }

}
