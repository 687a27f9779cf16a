/*
 * Lets the user give points to another user identified by a phone number. The screen shows the
 * point balance stored on the device. The transfer button runs a blank-field check and then passes
 * both strings to the presenter's integralTransfer. On success the presenter is asked for fresh
 * user info, which is saved before the activity finishes with RESULT_OK. The presenter reports
 * back through integralTransferSuccess, userInfoSuccess and showErrorTip(String).
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.mvp.contract.IntegralTransferActivityContract;
import com.selnetec.shop.box.mvp.model.IntegralTransferActivityModel;
import com.selnetec.shop.box.mvp.presenter.IntegralTransferActivityPresenter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

public class IntegralTransferActivity extends BaseActivity<IntegralTransferActivityPresenter, IntegralTransferActivityModel> implements IntegralTransferActivityContract.View {

    @BindView(R.id.tv_pointsAvailable)
    TextView tvPointsAvailable;
    @BindView(R.id.edit_transferPhone)
    EditText editTransferPhone;
    @BindView(R.id.edit_transferPoints)
    EditText editTransferPoints;

    /**
     * Set in init() and used as the context for toasts, so it is null until init() has run.
     */
    private BaseActivity mActivity = null;

    /**
     * transferPhone and transferPoints are filled by transferCheck() and read straight afterwards
     * by onViewClicked(), so they always hold the trimmed text from the latest attempt.
     */
    private String transferPhone;
    private String transferPoints;

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_transfer;
    }

    @Override
    protected void init() {
        setTitle("积分转赠");
        mActivity = this;

        initView();
    }

    private void initView() {
        // Shows the balance cached under the "integral" key as it is stored. No request is made
        // here.
        String integral = SPUtils.getInstance().getString("integral");
        tvPointsAvailable.setText(integral);
    }

    @Override
    public void initPresenter() {
        // The presenter must have both the view and the model before any request is made.
        mPresenter.setVM(this, mModel);
    }


    @OnClick(R.id.btn_transfer)
    public void onViewClicked() {
        // Nothing is sent when either field is blank.
        if (transferCheck()) {
            mPresenter.integralTransfer(transferPhone, transferPoints);
        }
    }

    /**
     * 转赠前对手机号和积分数进行非空校验
     */
    private boolean transferCheck() {
        // Trimming makes input made only of spaces count as empty, so "   " fails the check below.
        transferPhone = editTransferPhone.getText().toString().trim();
        transferPoints = editTransferPoints.getText().toString().trim();

        // The phone number is checked first, so when both fields are empty only the phone prompt
        // appears.
        if (VerifyUtils.isEmpty(transferPhone)) {
            ToastUtils.showToast(mActivity, "请输入您要转赠的用户手机号");
            return false;
        }

        if (VerifyUtils.isEmpty(transferPoints)) {
            ToastUtils.showToast(mActivity, "请输入您要转赠的积分");
            return false;
        }
        return true;
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    @Override
    public void integralTransferSuccess(String order_sn) {
        ToastUtils.showToast(mActivity, "转赠成功");
        // The user info is fetched again so that the stored data reflects the transfer before the
        // screen closes.
        mPresenter.userInfo();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void userInfoSuccess(UserInfoBean data) {
        // If data is null the activity stays open and no message is shown.
        if (data != null) {
            AppCommonUtils.saveUserInfo(data);
            Intent intent = new Intent();
            // RESULT_OK tells the caller that the transfer went through. The empty intent carries
            // no extras.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
