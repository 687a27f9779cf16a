/*
 * Connects AvailablePaymentActivity's two balance text views and five buttons to views found under
 * a root view, and disconnects them again. The one-argument constructor uses the window's decor
 * view as the root. Each button gets a debouncing listener that forwards to onViewClicked. Each
 * button view is also kept in a field so unbind can detach its listener. unbind works once; a
 * second call throws.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class AvailablePaymentActivity_ViewBinding implements Unbinder {
  private AvailablePaymentActivity target;

  /**
   * References kept only so unbind can remove the listeners it set.
   */
  private View btnRechargesDetail;
  private View btnRecharges;
  private View btnRetreatMoneyHuokuanDetail;
  private View btnHuokuanRemove;
  private View btnApplyWithdrawal;

  @UiThread
  public AvailablePaymentActivity_ViewBinding(AvailablePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is missing or of the wrong type makes the lookup throw, and the description string
   * names the field or method in that error.
   */
  @UiThread
  public AvailablePaymentActivity_ViewBinding(final AvailablePaymentActivity target,
      View source) {
    this.target = target;

    // This variable is reused for each button, and the button is copied into its own field before
    // the next lookup.
    View view;
    target.tvMoneyHuokuan = Utils.findRequiredViewAsType(source, R.id.tv_moneyHuokuan, "field 'tvMoneyHuokuan'", TextView.class);
    target.tvRetreatMoneyHuokuan = Utils.findRequiredViewAsType(source, R.id.tv_retreatMoneyHuokuan, "field 'tvRetreatMoneyHuokuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rechargesDetail, "method 'onViewClicked'");
    btnRechargesDetail = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open two screens
    // or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharges, "method 'onViewClicked'");
    btnRecharges = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retreatMoneyHuokuanDetail, "method 'onViewClicked'");
    btnRetreatMoneyHuokuanDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_huokuanRemove, "method 'onViewClicked'");
    btnHuokuanRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_applyWithdrawal, "method 'onViewClicked'");
    btnApplyWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared first, so a repeated call hits the exception. The text views are then nulled
   * and every listener is detached, so no view still holds the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AvailablePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyHuokuan = null;
    target.tvRetreatMoneyHuokuan = null;

    btnRechargesDetail.setOnClickListener(null);
    btnRechargesDetail = null;
    btnRecharges.setOnClickListener(null);
    btnRecharges = null;
    btnRetreatMoneyHuokuanDetail.setOnClickListener(null);
    btnRetreatMoneyHuokuanDetail = null;
    btnHuokuanRemove.setOnClickListener(null);
    btnHuokuanRemove = null;
    btnApplyWithdrawal.setOnClickListener(null);
    btnApplyWithdrawal = null;
  }
}
