/*
 * Asks for a withdrawal password twice and closes the screen only when both entries are filled in
 * and match. Any failed check shows a toast and keeps the screen open.
 */
package com.selnetec.shop.box.ui.activity;

import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.utils.ToastUtils;
import com.selnetec.shop.box.utils.VerifyUtils;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetWithdrawPasswordActivity extends BaseActivity {

  @Override
  public void initPresenter() {
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_setwithdraw_password;
  }

  @BindView(R.id.met_txPassword)
  MaterialEditText metTxPassword;
  @BindView(R.id.met_confirmTxPassword)
  MaterialEditText metConfirmTxPassword;
  @BindView(R.id.btn_confirm)
  Button btnConfirm;

  private String txPassword;
  private String confirmTxPassword;

  /**
   * Set in init and used as the context for every toast.
   */
  private BaseActivity mActivity = null;

  @Override
  protected void init() {
    mActivity = this;
    setTitle("设置提现密码");
  }

  @OnClick(R.id.btn_confirm)
  public void onViewClicked() {
    if (checkPwd()) {
      finish();
    }
  }

  /**
   * Checks run in order and stop at the first failure: empty password, then empty confirmation,
   * then mismatch. Both values are trimmed first, so "12 " and "12" count as equal.
   */
  private boolean checkPwd() {
    txPassword = metTxPassword.getText().toString().trim();
    confirmTxPassword = metConfirmTxPassword.getText().toString().trim();
    if (VerifyUtils.isEmpty(txPassword)) {
      ToastUtils.showToast(mActivity, "请输入提现密码");
      return false;
    }
    if (VerifyUtils.isEmpty(confirmTxPassword)) {
      ToastUtils.showToast(mActivity, "请再次输入提现密码");
      return false;
    }
    if (!txPassword.equals(confirmTxPassword)) {
      ToastUtils.showToast(mActivity, "两次提现密码不一致");
      return false;
    }
    return true;
  }

}
