/*
 * Connects AddBankCardActivity's annotated fields to the views in its layout and routes clicks on
 * the bank, send-code and electronic-sign views to onViewClicked. The constructor looks up each
 * view by id, assigns it to the activity, and keeps the three clickable views so that unbind can
 * remove their listeners. unbind clears the activity's view fields and listeners and may run only
 * once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind finds it null and throws.
   */
  private AddBankCardActivity target;

  private View tvBankView;

  private View tvSendCodeView;

  private View btnElectronicSignView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field when the id is absent from the
    // layout, rather than leaving the field null.
    target.editCardholderName = Utils.findRequiredViewAsType(source, R.id.edit_cardholderName, "field 'editCardholderName'", EditText.class);
    target.editIdCardNo = Utils.findRequiredViewAsType(source, R.id.edit_idCardNo, "field 'editIdCardNo'", EditText.class);
    target.editBankCardNo = Utils.findRequiredViewAsType(source, R.id.edit_bankCardNo, "field 'editBankCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    tvBankView = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives in quick succession,
    // then forwards to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editReservePhone = Utils.findRequiredViewAsType(source, R.id.edit_reservePhone, "field 'editReservePhone'", EditText.class);
    target.editVerifiCode = Utils.findRequiredViewAsType(source, R.id.edit_verifiCode, "field 'editVerifiCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_electronicSign, "field 'btnElectronicSign' and method 'onViewClicked'");
    target.btnElectronicSign = Utils.castView(view, R.id.btn_electronicSign, "field 'btnElectronicSign'", TextView.class);
    btnElectronicSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so the lines below can still clear
    // its views.
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCardholderName = null;
    target.editIdCardNo = null;
    target.editBankCardNo = null;
    target.tvBank = null;
    target.editReservePhone = null;
    target.editVerifiCode = null;
    target.tvSendCode = null;
    target.btnElectronicSign = null;

    // Removing the listeners drops the references from the views to the anonymous listeners, which
    // hold the activity.
    tvBankView.setOnClickListener(null);
    tvBankView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    btnElectronicSignView.setOnClickListener(null);
    btnElectronicSignView = null;
  }
}
