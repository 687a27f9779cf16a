/*
 * Shows the user's available and refundable payment balances and lets them move refundable money
 * into the available balance. Each onResume asks the presenter for user info. userInfoSuccess
 * stores the bean, keeps the refundable amount in moneyHuokuanWithdrawal and fills both text
 * views. Button clicks go through onViewClicked to detail, recharge and withdrawal screens, or to
 * a transfer dialog that checks the typed amount before calling huokuanRemove. A successful
 * transfer requests user info again, so both figures refresh.
 */
package com.selnetec.shop.box.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.UserInfoBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.mvp.contract.AvailablePaymentActivityContract;
import com.selnetec.shop.box.mvp.model.AvailablePaymentActivityModel;
import com.selnetec.shop.box.mvp.presenter.AvailablePaymentActivityPresenter;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

public class AvailablePaymentActivity extends BaseActivity<AvailablePaymentActivityPresenter, AvailablePaymentActivityModel> implements AvailablePaymentActivityContract.View {

    /**
     * Set to this activity in init and used as the Context for intents, toasts and the dialog; it
     * is null until init has run.
     */
    private BaseActivity mActivity = null;

    @BindView(R.id.tv_moneyHuokuan)
    TextView tvMoneyHuokuan;//可用货款
    @BindView(R.id.tv_retreatMoneyHuokuan)
    TextView tvRetreatMoneyHuokuan;//可退货款
    /**
     * Text of the last refundable amount from user info; it stays null until the first
     * userInfoSuccess, and the transfer check treats null or empty as "0.00".
     */
    private String moneyHuokuanWithdrawal;//可退货款

    @Override
    protected void init() {
        setTitle("可用货款");
        mActivity = this;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_available_payment;
    }


    /**
     * All five buttons share this handler and the switch picks the action by view id. Both detail
     * buttons open HuokuanDetailActivity and differ only in the "title" extra.
     */
    @OnClick({R.id.btn_rechargesDetail, R.id.btn_recharges, R.id.btn_retreatMoneyHuokuanDetail, R.id.btn_huokuanRemove, R.id.btn_applyWithdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rechargesDetail:
                //货款明细
                Intent intent = new Intent(mActivity, HuokuanDetailActivity.class);
                intent.putExtra("title", "可用货款明细");
                startActivity(intent);
                break;
            case R.id.btn_recharges:
                //余额充值
                ActivityUtils.startActivity(RechargeActivity.class);
                break;
            case R.id.btn_retreatMoneyHuokuanDetail:
                //可退货款明细
                Intent intent2 = new Intent(mActivity, HuokuanDetailActivity.class);
                intent2.putExtra("title", "可退货款明细");
                startActivity(intent2);
                break;
            case R.id.btn_huokuanRemove:
                //转入可用货款
                float aFloat = Float.valueOf(VerifyUtils.isEmpty(moneyHuokuanWithdrawal) ? "0.00" : moneyHuokuanWithdrawal);
                if (aFloat > 0) {
                    showUpdateDialog("转入可用货款");
                } else {
                    ToastUtils.showToast(mActivity, "您的可退货款为0");
                }
                break;
            case R.id.btn_applyWithdrawal:
                //申请提现
                Intent intent3 = new Intent(mActivity, BalanceWithdrawalActivity.class);
                // BalanceActivity opens the same withdrawal screen with type "1", so this extra is
                // the only thing that tells the two entry points apart.
                intent3.putExtra("type", "2");
                startActivity(intent3);
                break;
        }
    }

    /**
     * A null bean is ignored, which leaves the previous text and the stored refundable amount
     * untouched.
     */
    @Override
    public void userInfoSuccess(UserInfoBean tokenBean) {
        if (tokenBean != null) {
            AppCommonUtils.saveUserInfo(tokenBean);
            // This field is kept in step with the displayed text, so the transfer button checks
            // the same figure the user sees.
            moneyHuokuanWithdrawal = tokenBean.getMoney_huokuan_withdrawal();
            tvMoneyHuokuan.setText(tokenBean.getMoney_huokuan_use());//可用货款
            tvRetreatMoneyHuokuan.setText(moneyHuokuanWithdrawal);//可退货款
        }
    }

    @Override
    public void huokuanRemoveSuccess(String msg) {
        ToastUtils.showToast(mActivity, "货款转入成功");
        // Re-requesting user info refreshes both balances after the transfer.
        mPresenter.userInfo();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void showErrorTip(String msg, int code) {

    }

    /**
     * Holds the dialog from the latest showUpdateDialog call; both button listeners dismiss
     * whatever this field holds when they are clicked.
     */
    private Dialog bottomDialog;

    /**
     * Builds a new dialog on every call. The dialog has the given title and an input limited to
     * decimal numbers, and it closes on confirm only when the amount is above zero.
     */
    private void showUpdateDialog(String txt_title) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_personal_info_dialog_view, null);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        LinearLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        TextView txtTitle = view.findViewById(R.id.txt_title);
        EditText edit_content = view.findViewById(R.id.edit_content);
        Button btn_neg = view.findViewById(R.id.btn_neg);
        Button btn_pos = view.findViewById(R.id.btn_pos);
        txtTitle.setText(txt_title);
        edit_content.setHint("请输入转入金额");
        edit_content.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        btn_neg.setText("取消");
        btn_pos.setText("确定");
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows the prompt toast and keeps the dialog open. Text that fails to
                // parse, such as ".", counts as 0 and gets the zero toast. Text such as "5.5"
                // closes the dialog and starts the transfer.
                String strYh = edit_content.getText().toString().trim();

                if (!VerifyUtils.isEmpty(strYh)) {
                    double money;
                    try {
                        money = Double.parseDouble(strYh);
                    } catch (NumberFormatException e) {
                        money = 0;
                    }
                    if (money > 0) {
                        bottomDialog.dismiss();
                        // The trimmed text is passed on, not the parsed double, so the request
                        // carries exactly what was typed.
                        mPresenter.huokuanRemove(strYh);
                    } else {
                        ToastUtils.showToast(mActivity, "转入金额不能为0");
                    }
                } else {
                    ToastUtils.showToast(mActivity, "请输入转入金额");
                }
            }
        });

        bottomDialog = new Dialog(mActivity, R.style.CommonAlertDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.setCancelable(true);

        // Width is 85% of the screen, so a 1080 px display gives 918 px; -2 is WRAP_CONTENT for
        // the height.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), -2));
        bottomDialog.show();
    }

    @Override
    protected void onResume() {
        // This runs on every resume, including the return from the recharge, detail or withdrawal
        // screens, so the balances shown are re-requested each time.
        super.onResume();
        //获取个人信息
        mPresenter.userInfo();
    }
}
