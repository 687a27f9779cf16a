/*
 * Binds RechargeActivity's amount field and payment radio views by id and wires the confirm button
 * to onViewClicked. It keeps the button so unbind can detach its listener. The one-argument
 * constructor searches the activity window's decor view. unbind nulls the fields, removes the
 * click listener and throws IllegalStateException if the bindings were already cleared.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View btnConfirmRechargeView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.rbAliPay = Utils.findRequiredViewAsType(source, R.id.rb_aliPay, "field 'rbAliPay'", RadioButton.class);
    target.rbWxPay = Utils.findRequiredViewAsType(source, R.id.rb_wxPay, "field 'rbWxPay'", RadioButton.class);
    target.rgPayType = Utils.findRequiredViewAsType(source, R.id.rg_payType, "field 'rgPayType'", RadioGroup.class);
    // The description names the method, so a missing button id reports that onViewClicked cannot
    // be bound.
    view = Utils.findRequiredView(source, R.id.btn_confirmRecharge, "method 'onViewClicked'");
    btnConfirmRechargeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editMoney = null;
    target.rbAliPay = null;
    target.rbWxPay = null;
    target.rgPayType = null;

    // Removing the listener drops the anonymous listener, which holds the activity through the
    // final target parameter.
    btnConfirmRechargeView.setOnClickListener(null);
    btnConfirmRechargeView = null;
  }
}
