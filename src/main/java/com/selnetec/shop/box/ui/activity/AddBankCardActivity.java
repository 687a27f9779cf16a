/*
 * Collects a cardholder's name, ID number, card number, bank, reserved phone and SMS code, then
 * hands them to the presenter to bind the card. An optional BankInfoBean passed in the intent
 * prefills the form. The bank is chosen in BankListActivity and comes back through
 * onActivityResult. The send-code button starts a 60-second countdown that keeps it disabled until
 * the countdown ends. The validation helpers copy trimmed input into the shared string fields, and
 * the click handler then reads those fields to build the request, so a check must run before they
 * are used. Presenter callbacks hide the loading indicator shown before each request, then either
 * report a message or finish with RESULT_OK.
 */
package com.selnetec.shop.box.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BankInfoBean;
import com.selnetec.shop.box.mvp.contract.AddBankCardContract;
import com.selnetec.shop.box.mvp.model.AddBankCardModel;
import com.selnetec.shop.box.mvp.presenter.AddBankCardPresenter;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.HashMap;
import java.util.Map;

public class AddBankCardActivity extends BaseActivity<AddBankCardPresenter, AddBankCardModel> implements AddBankCardContract.View {

    /**
     * Set to this activity in init and used as the context for every validation toast.
     */
    private BaseActivity mActivity = null;

    /**
     * Request code that pairs the bank picker launch with its result in onActivityResult.
     */
    private final static int SELECT_BANK = 0x115;

    /**
     * Kept so onDestroy can cancel a running countdown; replaced on each send-code click that
     * passes validation.
     */
    private SendSMSCountDownTimer sendSMSCountDownTimer = null;

    /**
     * Optional prefill data read from the launching intent; null when the form starts empty.
     */
    private BankInfoBean bankInfoBean;

    @BindView(R.id.edit_cardholderName)
    EditText editCardholderName;
    @BindView(R.id.edit_idCardNo)
    EditText editIdCardNo;
    @BindView(R.id.edit_bankCardNo)
    EditText editBankCardNo;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.edit_reservePhone)
    EditText editReservePhone;
    @BindView(R.id.edit_verifiCode)
    EditText editVerifiCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.btn_electronicSign)
    TextView btnElectronicSign;

    /**
     * Trimmed form values, refreshed by checkBank or getCodeCheck on each button press and read
     * right afterwards when the request is built.
     */
    private String cardholderName;
    private String idCardNo;
    private String bankCardNo;
    private String bankName;
    private String reservePhone;
    private String verifiCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_bankcard;
    }

    @Override
    protected void init() {

        setTitle("添加银行卡");

        mActivity = this;

        // Reads the extra under the key bankInfoBean; when the extra is missing the field stays
        // null and initView changes nothing.
        bankInfoBean = mActivity.getIntent().getParcelableExtra("bankInfoBean");

        initView();
    }

    /**
     * Copies name, ID, card number, bank name and phone into the form; the verification code field
     * is always left for the user to fill.
     */
    private void initView() {
        if (bankInfoBean != null) {
            editCardholderName.setText(bankInfoBean.getName());
            editIdCardNo.setText(bankInfoBean.getCard());
            editBankCardNo.setText(bankInfoBean.getBankcard());
            tvBank.setText(bankInfoBean.getSubordinate());
            editReservePhone.setText(bankInfoBean.getMobile());
        }
    }

    @Override
    public void initPresenter() {

        // Links the presenter to this view and the model, only when a presenter exists.
        if (mPresenter != null) {
            mPresenter.setVM(this, mModel);
        }
    }

    @OnClick({R.id.btn_electronicSign, R.id.tv_bank, R.id.tv_sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_electronicSign:
                //电子签名
                if (checkBank()) {
                    // checkBank has just refreshed the fields, so the map carries exactly the
                    // trimmed values that passed validation.
                    Map<String, String> map = new HashMap<>();
                    map.put("name", cardholderName);
                    map.put("card", idCardNo);
                    map.put("bankcard", bankCardNo);
                    map.put("subordinate", bankName);
                    map.put("mobile", reservePhone);
                    map.put("code", verifiCode);

                    // The loading indicator is hidden in addBandCardResult or showErrorTip,
                    // whichever callback the presenter makes.
                    showLoading();
                    mPresenter.bindBandCard(map);

                }
                break;
            // The chosen bank comes back through onActivityResult under SELECT_BANK.
            case R.id.tv_bank:
                //添加银行卡--选择所属银行卡
                ActivityUtils.startActivityForResult(this, new Intent(this, BankListActivity.class), SELECT_BANK);
                break;
            case R.id.tv_sendCode:
                //发送验证码
                if (getCodeCheck()) {
                    // Sending a code needs every field except the code itself, which is all
                    // getCodeCheck verifies.
                    showLoading();
                    mPresenter.getCheckCode(reservePhone, "4");

                    // 60 000 ms in total with 1 000 ms ticks counts the label down from about 59s
                    // before the button is re-enabled; the timer starts together with the request,
                    // not after its reply.
                    sendSMSCountDownTimer = new SendSMSCountDownTimer(60 * 1000, 1000);
                    sendSMSCountDownTimer.start();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker leaves the previous bank text
        // in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_BANK:
                    // The picker returns the bank name under the extra name; it becomes the text
                    // that checkBank later reads as bankName.
                    String name = data.getStringExtra("name");
                    tvBank.setText(name);
                    break;
            }
        }
    }

    @Override
    public void addBandCardResult(String msg) {
        // msg is not shown; on success the screen returns RESULT_OK to its launcher and closes.
        hideLoading();

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void sendSmsResult(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showErrorTip(String msg) {
        hideLoading();
        ToastUtils.showShort(msg);
    }

    /**
     * Validates in a fixed order and stops at the first failure with one toast: name, ID present,
     * ID format via VerifyUtils.isIDCard, card number present, card length, bank, phone, then
     * code. Returns true only when every check passes.
     */
    private boolean checkBank() {
        cardholderName = editCardholderName.getText().toString().trim();
        idCardNo = editIdCardNo.getText().toString().trim();
        bankCardNo = editBankCardNo.getText().toString().trim();
        bankName = tvBank.getText().toString().trim();
        reservePhone = editReservePhone.getText().toString().trim();
        verifiCode = editVerifiCode.getText().toString().trim();

        if (VerifyUtils.isEmpty(cardholderName)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入持卡人姓名");
            return false;
        }

        if (VerifyUtils.isEmpty(idCardNo)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入身份证号码");
            return false;
        }

        if (!VerifyUtils.isIDCard(idCardNo)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入正确的身份证号码");
            return false;
        }

        if (VerifyUtils.isEmpty(bankCardNo)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入银行卡号");
            return false;
        }

        // Accepts 16 to 19 characters inclusive; for example, a 15-character number fails and a
        // 19-character one passes.
        if (bankCardNo.length() < 16 || bankCardNo.length() > 19) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "银行卡号格式错误");
            return false;
        }

        if (VerifyUtils.isEmpty(bankName)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请选择所属银行");
            return false;
        }

        if (VerifyUtils.isEmpty(reservePhone)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入银行预留手机号");
            return false;
        }

        if (VerifyUtils.isEmpty(verifiCode)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入验证码");
            return false;
        }

        return true;
    }

    /**
     * Runs the same checks in the same order as checkBank, but does not require the verification
     * code, since that is what the requested SMS supplies.
     */
    private boolean getCodeCheck() {
        cardholderName = editCardholderName.getText().toString().trim();
        idCardNo = editIdCardNo.getText().toString().trim();
        bankCardNo = editBankCardNo.getText().toString().trim();
        bankName = tvBank.getText().toString().trim();
        reservePhone = editReservePhone.getText().toString().trim();
        verifiCode = editVerifiCode.getText().toString().trim();

        if (VerifyUtils.isEmpty(cardholderName)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入持卡人姓名");
            return false;
        }

        if (VerifyUtils.isEmpty(idCardNo)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入身份证号码");
            return false;
        }

        if (!VerifyUtils.isIDCard(idCardNo)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入正确的身份证号码");
            return false;
        }

        if (VerifyUtils.isEmpty(bankCardNo)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入银行卡号");
            return false;
        }

        if (bankCardNo.length() < 16 || bankCardNo.length() > 19) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "银行卡号格式错误");
            return false;
        }

        if (VerifyUtils.isEmpty(bankName)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请选择所属银行");
            return false;
        }

        if (VerifyUtils.isEmpty(reservePhone)) {
            com.selnetec.shop.box.utils.ToastUtils.showToast(mActivity, "请输入银行预留手机号");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops further onTick and onFinish calls, so the timer no longer touches the
        // send-code view after the activity is destroyed.
        if (sendSMSCountDownTimer != null) {
            sendSMSCountDownTimer.cancel();
        }
    }

    @Override
    public void showErrorTip(String msg, int code) {
    }

    /**
     * Countdown for the send-code button, which stays disabled from construction until onFinish
     * re-enables it and restores its label.
     */
    private class SendSMSCountDownTimer extends CountDownTimer {

        private long countDownInterval;

        public SendSMSCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

            // Stored so onTick can turn the remaining milliseconds into whole ticks.
            this.countDownInterval = countDownInterval;

            // Disabling in the constructor blocks a second send even before start is called.
            tvSendCode.setEnabled(false);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 59 400 ms left with a 1 000 ms interval
            // shows 59s.
            tvSendCode.setText(String.format("%ds", millisUntilFinished / countDownInterval));
        }

        @Override
        public void onFinish() {
            tvSendCode.setText("发送验证码");
            tvSendCode.setEnabled(true);
        }
    }
}
