/*
 * Connects BalanceActivity's two text views and three buttons to views under a root view, and
 * disconnects them again. The one-argument constructor uses the window's decor view as the root.
 * Each button's debouncing listener forwards to onViewClicked. Each button view is kept so unbind
 * can detach it. unbind may run once; a second call throws.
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

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  private View btnApplyWithdrawal;
  private View btnDetail;
  private View btnEstimateDetail;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Missing views or views of the wrong type make the lookups throw.
   */
  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYugu = Utils.findRequiredViewAsType(source, R.id.tv_yugu, "field 'tvYugu'", TextView.class);
    // Buttons are bound in a different order from the click list, which has no effect because each
    // one gets its own listener and field.
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onViewClicked'");
    btnDetail = view;
    // The debouncing listener ignores rapid repeat taps, so one tap opens one screen.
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
    view = Utils.findRequiredView(source, R.id.btn_estimateDetail, "method 'onViewClicked'");
    btnEstimateDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second call fail. The text views are then nulled and all three
   * listeners are removed, so the views drop their references to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvYugu = null;

    btnDetail.setOnClickListener(null);
    btnDetail = null;
    btnApplyWithdrawal.setOnClickListener(null);
    btnApplyWithdrawal = null;
    btnEstimateDetail.setOnClickListener(null);
    btnEstimateDetail = null;
  }
}
