/*
 * Finds ReturnApplyDetailActivity's twelve views under a root view (the decor view by default) and
 * assigns them to its fields. Clicks on the address row and both buttons are routed to the
 * activity's onViewClicked. Those three views are also kept in this object's own fields, so unbind
 * can still remove their listeners after it has nulled the activity's fields. unbind can run only
 * once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class ReturnApplyDetailActivity_ViewBinding implements Unbinder {
  private ReturnApplyDetailActivity target;

  /**
   * Kept apart from target.rlAddress, which unbind nulls before it removes the listener.
   */
  private View rlAddressView;

  private View button1View;

  private View button2View;

  @UiThread
  public ReturnApplyDetailActivity_ViewBinding(ReturnApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnApplyDetailActivity_ViewBinding(final ReturnApplyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc, "field 'tvOrderDesc'", TextView.class);
    target.tvRemainingPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_remainingPaymentTime, "field 'tvRemainingPaymentTime'", TextView.class);
    // The view is looked up untyped first, because it is needed both as the listener host and,
    // after the cast, as the field. The error text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    // DebouncingOnClickListener ignores further clicks on these views until it re-enables itself
    // on the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.llReturnDesc = Utils.findRequiredViewAsType(source, R.id.ll_returnDesc, "field 'llReturnDesc'", LinearLayout.class);
    target.llCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_createTime, "field 'llCreateTime'", LinearLayout.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_paymentTime, "field 'llPaymentTime'", LinearLayout.class);
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_deliveryTime, "field 'llDeliveryTime'", LinearLayout.class);
    target.llApplyTime = Utils.findRequiredViewAsType(source, R.id.ll_applyTime, "field 'llApplyTime'", LinearLayout.class);
    target.llRefundNumber = Utils.findRequiredViewAsType(source, R.id.ll_refundNumber, "field 'llRefundNumber'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", TextView.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", TextView.class);
    button2View = view;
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
    ReturnApplyDetailActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDesc = null;
    target.tvRemainingPaymentTime = null;
    target.rlAddress = null;
    target.llReturnDesc = null;
    target.llCreateTime = null;
    target.llPaymentTime = null;
    target.llDeliveryTime = null;
    target.llApplyTime = null;
    target.llRefundNumber = null;
    target.llBottom = null;
    target.button1 = null;
    target.button2 = null;

    // The listeners capture the activity, so removing them keeps these views from holding on to it
    // after unbinding.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
  }
}
