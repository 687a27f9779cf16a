/*
 * Runs the withdrawal screen in one of two modes, chosen by the intent extra "type": "1" withdraws
 * account balance with a 6% tax and a 100 minimum, and "2" withdraws goods payment with a 0.6%
 * tax. init fills the labels for the mode and asks the presenter for the bound bank card; the
 * result either shows the card and sets bankcardId, or shows the add-card row and a prompt.
 * Getting a code and submitting both go through onViewClicked, which runs a local check and then
 * calls the presenter. The presenter's success callbacks start the resend countdown, or refresh
 * user info and open the detail screen. taxes is shared state, written by the amount watcher and
 * read when that screen is built.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BankInfoBean;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.mvp.contract.BalanceWithdrawalActivityContract;
import com.selnetec.shop.box.mvp.model.BalanceWithdrawalActivityModel;
import com.selnetec.shop.box.mvp.presenter.BalanceWithdrawalActivityPresenter;
import com.selnetec.shop.box.request.UrlConstant;
import com.selnetec.shop.box.ui.widget.CustomAlertDialog;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.text.DecimalFormat;

public class BalanceWithdrawalActivity extends BaseActivity<BalanceWithdrawalActivityPresenter, BalanceWithdrawalActivityModel>
        implements BalanceWithdrawalActivityContract.View {

    /**
     * Holds this activity; it is used as the Context for intents, toasts and the dialog.
     */
    private BaseActivity mActivity = null;
    /**
     * Bank card from the last non-null detail result; it stays null until then and is read by the
     * edit button and when building the detail screen.
     */
    private BankInfoBean mBankInfoBean;
    @BindView(R.id.ll_addBank)
    LinearLayout llAddBank;
    @BindView(R.id.ll_showBankInfo)
    LinearLayout llShowBankInfo;
    @BindView(R.id.tv_bankName)
    TextView tvBankName;
    @BindView(R.id.tv_bankNumber)
    TextView tvBankNumber;
    @BindView(R.id.tv_ktxAmount)
    TextView tvKtxAmount;
    @BindView(R.id.edit_txAmount)
    EditText editTxAmount;
    @BindView(R.id.tv_taxes)
    TextView tvTaxes;
    @BindView(R.id.edit_txPhoneNumber)
    TextView editTxPhoneNumber;
    @BindView(R.id.edit_verifiCode)
    EditText editVerifiCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_cashWithdrawalNotice)
    TextView tvCashWithdrawalNotice;
    /**
     * Null until the first successful SMS send; each send replaces it with a new timer, and
     * onDestroy cancels the latest one.
     */
    private SendSMSCountDownTimer sendSMSCountDownTimer = null;
    /**
     * The first three are refreshed from the inputs by check and getCodeCheck just before each
     * request; bankcardId comes from the card detail result instead and stays empty until a card
     * is loaded.
     */
    private String txAmount, txPhone, txCode,bankcardId;//提现金额，提现手机号，验证码,银行卡id
    /**
     * Read once from the intent in init; every branch in this class compares it with "1" or "2",
     * so any other value leaves the labels unset and skips the checks.
     */
    private String type;//余额提现或者货款提现
    /**
     * Read from SPUtils in init for the matching mode and only shown in tvKtxAmount; neither value
     * limits the amount check.
     */
    private String money,moneyHuokuanWithdrawal;//可提现余额，可退货款
    /**
     * Last tax computed by the amount watcher; userInfoSuccess subtracts it from the amount, so it
     * reflects the last parseable text typed, not a value recomputed at submit.
     */
    private double taxes;//提现税额


    @Override
    protected int getLayout() {
        return R.layout.activity_balance_withdrawal;
    }

    @Override
    protected void init() {
        mActivity = this;
        // The mode must be set before initListener, since the watcher branches on it.
        type = mActivity.getIntent().getStringExtra("type");
        if (type.equals("1")) {
            this.setTitle("余额提现");
            money = SPUtils.getInstance().getString("money");
            tvKtxAmount.setText("可提现：¥"+money);
            editTxAmount.setHint("最低100元起");
            tvTaxes.setText("扣除¥0.00税费（税率6%）");
            tvCashWithdrawalNotice.setText(R.string.balanceTxNotice);
        } else if (type.equals("2")) {
            this.setTitle("申请退货款");
            moneyHuokuanWithdrawal = SPUtils.getInstance().getString("money_huokuan_withdrawal");
            tvKtxAmount.setText("可退货款：¥"+moneyHuokuanWithdrawal);
            editTxAmount.setHint("请输入提现金额");
            tvTaxes.setText("扣除¥0.00税费（税率0.6%）");
            tvCashWithdrawalNotice.setText(R.string.paymentTxNotice);
        }
        initListener();
        // The bank card lookup runs last; its answer arrives in getBankcardDetailSuccess or
        // showErrorTip.
        mPresenter.getBankcardDetail();
    }

    private void initListener() {
        // Recomputes the tax line on every edit of the amount.
        editTxAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                if (type.equals("1")) {
                    if (VerifyUtils.isEmpty(charSequence.toString())) {
                        tvTaxes.setText("扣除¥0.00税费（税率6%）");
                    } else {
                        // Example: typing 150 gives taxes of about 9; the "#.##" pattern keeps at
                        // most two decimals and drops trailing zeros, so the line shows ¥9.
                        taxes = Double.parseDouble(charSequence.toString()) * 0.06;
                        tvTaxes.setText("扣除¥" + (new DecimalFormat("#.##").format(taxes) + "税费（税率6%）"));
                    }
                } else if (type.equals("2")) {
                    if (VerifyUtils.isEmpty(charSequence.toString())) {
                        tvTaxes.setText("扣除¥0.00税费（税率0.6%）");
                    } else {
                        // Example: 150 gives about 0.9, shown as ¥0.9; empty text resets the line
                        // but leaves taxes at its previous value.
                        taxes = Double.parseDouble(charSequence.toString()) * 0.006;
                        tvTaxes.setText("扣除¥" + (new DecimalFormat("#.##").format(taxes) + "税费（税率0.6%）"));
                    }
                }
                } catch (NumberFormatException e) {
                    // Incomplete number while typing; keep the current tax line.
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    //显示银行卡信息
    private void showBankInfo() {
        // Called only after mBankInfoBean is set; the card number passes through cardIdHide before
        // display.
        tvBankName.setText(mBankInfoBean.getSubordinate());
        tvBankNumber.setText(VerifyUtils.cardIdHide(mBankInfoBean.getBankcard()));
        // With no mobile on the card, the field is cleared and shows a hint, so getCodeCheck later
        // reads an empty phone.
        if (VerifyUtils.isEmpty(mBankInfoBean.getMobile())) {
            editTxPhoneNumber.setHint("暂无手机号");
            editTxPhoneNumber.setText("");
        } else {
            editTxPhoneNumber.setText(mBankInfoBean.getMobile());
        }
    }


    @OnClick({R.id.ll_addBank, R.id.btn_update, R.id.btn_confirmSubmit, R.id.tv_getCode, R.id.btn_commonProblem})
    public void onViewClicked(View view) {
        // All five clickable views share this handler; the three startActivityForResult calls use
        // request code 0, which onActivityResult answers by reloading the card.
        switch (view.getId()) {
            case R.id.ll_addBank://绑定银行卡
                startActivityForResult(new Intent(mActivity, AddBankCardActivity.class), 0);
                break;
            case R.id.btn_update://跳转到银行卡编辑
                // Passes the current card so the add screen can open with it; mBankInfoBean is
                // non-null only once a card has loaded.
                Intent intent = new Intent(mActivity, AddBankCardActivity.class);
                intent.putExtra("bankInfoBean", mBankInfoBean);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_confirmSubmit://提交
                // check also refreshes txAmount, txCode and txPhone, which this request and later
                // userInfoSuccess use.
                if (check()) {
                    mPresenter.withdraw(txAmount, bankcardId, txCode,type);
                }
                break;
            case R.id.tv_getCode://获取验证码
                if (getCodeCheck()) {
                    // Only a bound card is required before sending; the phone sent is whatever the
                    // phone field shows.
                    mPresenter.sendSms(txPhone, "3");
                }
                break;
            case R.id.btn_commonProblem:
                Intent intent2 = new Intent(mActivity, WebActivity.class);
                intent2.putExtra("Title", "常见问题");
                intent2.putExtra("PATH", UrlConstant.URL + "index/index/question2");
                startActivity(intent2);
                break;
        }
    }

    //提现验证
    private boolean check() {
        // The inputs are read before the mode branches, so these fields are updated even when a
        // check then fails.
        txAmount = editTxAmount.getText().toString().trim();
        txPhone = editTxPhoneNumber.getText().toString().trim();
        txCode = editVerifiCode.getText().toString().trim();
        if (type.equals("1")){
            //余额提现
            if (VerifyUtils.isEmpty(bankcardId)) {
                ToastUtils.showToast(mActivity, "请先绑定银行卡");
                return false;
            }
            if (VerifyUtils.isEmpty(txAmount)) {
                ToastUtils.showToast(mActivity, "请输入提现金额");
                return false;
            }else {
                double strAmount;
                try {
                    // Non-numeric text such as "." gets the same toast as empty text. Example:
                    // 99.5 parses but fails the 100 minimum, while 100 passes.
                    strAmount = Double.parseDouble(txAmount);
                } catch (NumberFormatException e) {
                    ToastUtils.showToast(mActivity, "请输入提现金额");
                    return false;
                }
                if (strAmount<100){
                    ToastUtils.showToast(mActivity, "提现金额不低于100");
                    return false;
                }
            }
            if (VerifyUtils.isEmpty(txCode)) {
                ToastUtils.showToast(mActivity, "请输入验证码");
                return false;
            }
        }else if (type.equals("2")){
            //货款提现
            if (VerifyUtils.isEmpty(bankcardId)) {
                ToastUtils.showToast(mActivity, "请先绑定银行卡");
                return false;
            }
            if (VerifyUtils.isEmpty(txAmount)) {
                ToastUtils.showToast(mActivity, "请输入提现金额");
                return false;
            }
            if (VerifyUtils.isEmpty(txCode)) {
                ToastUtils.showToast(mActivity, "请输入验证码");
                return false;
            }
        }

        // Reached after all checks of a known mode pass, or directly when type is neither "1" nor
        // "2".
        return true;
    }

    //获取验证码验证
    private boolean getCodeCheck() {
        txAmount = editTxAmount.getText().toString().trim();
        txPhone = editTxPhoneNumber.getText().toString().trim();
        txCode = editVerifiCode.getText().toString().trim();
        if (VerifyUtils.isEmpty(bankcardId)) {
            ToastUtils.showToast(mActivity, "请先绑定银行卡");
            return false;
        }

        return true;
    }

    //实名认证与电子签约提示
    private void showDialog() {
        // Shown when no card is bound; the negative handler is empty, and the positive one opens
        // the add-card screen with request code 0.
        new CustomAlertDialog(mActivity).builder()
                .setTitle("温馨提示")
                .setMsg("根据新电商法要求，电商平台收入者应当依法缴纳税费，且需实名认证以及电子签约;若不进行实名认证与电子签约将无法进行提现")
                .setCancelable(false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setPositiveButton("立即签约", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivityForResult(new Intent(mActivity, AddBankCardActivity.class), 0);
                    }
                }).show();
    }

    /**
     * 发送短信验证码成功
     */
    @Override
    public void sendSmsSuccess(String msg) {
        // The timer constructor disables the button again right after this, so it stays off for
        // the countdown.
        tvGetCode.setEnabled(true);
        ToastUtils.showToast(mActivity, "短信验证码发送成功!");

        // Counts 60 seconds, with one tick per second.
        sendSMSCountDownTimer = new SendSMSCountDownTimer(60000, 1000);
        sendSMSCountDownTimer.start();
    }

    /**
     * 提现成功
     */
    @Override
    public void withdrawSuccess(String msg) {
        ToastUtils.showToast(mActivity, "提现成功，请等待审核");
        // User info is fetched again after the withdrawal; navigation happens only when that call
        // returns a non-null bean.
        mPresenter.userInfo();
    }

    /**
     * 获取银行卡详情成功
     */
    @Override
    public void getBankcardDetailSuccess(BankInfoBean bankInfoBean) {
        // A null result means no card is bound: the add row is shown and the signing prompt opens.
        if (bankInfoBean != null) {
            mBankInfoBean = bankInfoBean;
            // Setting bankcardId here is what lets check and getCodeCheck pass.
            bankcardId = bankInfoBean.getId();
            llAddBank.setVisibility(View.GONE);
            llShowBankInfo.setVisibility(View.VISIBLE);
            showBankInfo();
        } else {
            llAddBank.setVisibility(View.VISIBLE);
            llShowBankInfo.setVisibility(View.GONE);
            showDialog();
        }
    }

    /**
     * 用户信息获取成功
     */
    @Override
    public void userInfoSuccess(UserInfoBean bean) {
        if (bean != null) {
            AppCommonUtils.saveUserInfo(bean);
            if (type.equals("1")) {
                Intent intent = new Intent(mActivity, BalanceWithdrawalDetailActivity.class);
                intent.putExtra("txMoney", txAmount);
                // The arrival amount is the entered amount minus the watcher's taxes, passed as a
                // String. Example: 150 with taxes of about 9 gives about 141; "rate" carries the
                // raw tax value.
                intent.putExtra("actualArrivalMoney", String.valueOf(Double.parseDouble(txAmount) - taxes));
                intent.putExtra("taxRate", "6");
                intent.putExtra("rate", String.valueOf(taxes));
                intent.putExtra("bankName", mBankInfoBean.getSubordinate());
                intent.putExtra("bankNo", mBankInfoBean.getBankcard());
                startActivity(intent);
                // finish removes this screen, so going back from the detail screen skips it.
                finish();
            } else if (type.equals("2")) {
                Intent intent = new Intent(mActivity, BalanceWithdrawalDetailActivity.class);
                intent.putExtra("txMoney", txAmount);
                intent.putExtra("actualArrivalMoney", String.valueOf(Double.parseDouble(txAmount) - taxes));
                intent.putExtra("taxRate", "0.6");
                intent.putExtra("rate", String.valueOf(taxes));
                intent.putExtra("bankName", mBankInfoBean.getSubordinate());
                intent.putExtra("bankNo", mBankInfoBean.getBankcard());
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 错误提示
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    /**
     * 错误提示
     */
    @Override
    public void showErrorTip(String msg, int type) {
        // Code 1 marks an SMS send failure: the get-code button is re-enabled so the user can
        // retry; other codes only show the toast.
        if (type == 1) {//下发短信验证码接口报错
            tvGetCode.setEnabled(true);
        }
        ToastUtils.showToast(mActivity, msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from a request-code-0 launch reloads the card; cancelled
        // returns keep the current display.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                mPresenter.getBankcardDetail();
            }
        }
    }


    /**
     * 发送验证码倒计时
     */
    private class SendSMSCountDownTimer extends CountDownTimer {

        /**
         * Kept to turn the remaining milliseconds into whole units for the label.
         */
        private long countDownInterval;

        public SendSMSCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.countDownInterval = countDownInterval;
            // Disabling here means every new timer blocks further code requests until onFinish.
            tvGetCode.setEnabled(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: with 1000 ms steps, 59400 ms left shows "59s".
            tvGetCode.setText(String.format("%ds", millisUntilFinished / countDownInterval));
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取");
            // Restores the label and enables the button so a new code can be requested.
            tvGetCode.setEnabled(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views after the screen is destroyed.
        if (sendSMSCountDownTimer != null)
            sendSMSCountDownTimer.cancel();
    }

}
