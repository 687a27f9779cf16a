/*
 * Connects BalanceWithdrawalDetailActivity's annotated fields and its click method to views found
 * under a root view, and later detaches them. The one-argument constructor uses the window's decor
 * view as that root. Each id is looked up and cast, and the lookup fails with an exception if a
 * required view is absent or has another type. unbind clears every field and the button listener
 * so the views no longer point back at the activity.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class BalanceWithdrawalDetailActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawalDetailActivity target;

  private View btnContactKfView;

  @UiThread
  public BalanceWithdrawalDetailActivity_ViewBinding(BalanceWithdrawalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithdrawalDetailActivity_ViewBinding(final BalanceWithdrawalDetailActivity target,
                                                     View source) {
    this.target = target;

    View view;
    // The description string is what appears in the exception message when the id is missing or
    // the view has the wrong type.
    target.tvTxAmount = Utils.findRequiredViewAsType(source, R.id.tv_txAmount, "field 'tvTxAmount'", TextView.class);
    target.tvActualArrival = Utils.findRequiredViewAsType(source, R.id.tv_actualArrival, "field 'tvActualArrival'", TextView.class);
    target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'tvTaxes'", TextView.class);
    target.tvTransferAccount = Utils.findRequiredViewAsType(source, R.id.tv_transferAccount, "field 'tvTransferAccount'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    target.rvTxjd = Utils.findRequiredViewAsType(source, R.id.rv_txjd, "field 'rvTxjd'", RecyclerView.class);
    target.tvTaxRate = Utils.findRequiredViewAsType(source, R.id.tv_taxRate, "field 'tvTaxRate'", TextView.class);
    // The button is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.btn_contactKf, "method 'onViewClicked'");
    btnContactKfView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // does not run onViewClicked twice.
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
    BalanceWithdrawalDetailActivity target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTxAmount = null;
    target.tvActualArrival = null;
    target.tvTaxes = null;
    target.tvTransferAccount = null;
    target.tvApplyTime = null;
    target.rvTxjd = null;
    target.tvTaxRate = null;

    btnContactKfView.setOnClickListener(null);
    btnContactKfView = null;
  }
}
