/*
 * Binds ReturnDetailActivity to its layout. The constructor looks up the three TextViews by id,
 * assigns them to the activity's fields, and attaches click listeners to the continue and
 * customer-service buttons that forward to onViewClicked. unbind undoes all of this. A required
 * view that is missing or of the wrong type throws during lookup, and the message names the field
 * or method that needed it.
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

public class ReturnDetailActivity_ViewBinding implements Unbinder {
  private ReturnDetailActivity target;

  private View btnContinueShopView;

  private View btnLxkefuView;

  @UiThread
  public ReturnDetailActivity_ViewBinding(ReturnDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailActivity_ViewBinding(final ReturnDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc, "field 'tvOrderDesc'", TextView.class);
    target.tvRemainingPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_remainingPaymentTime, "field 'tvRemainingPaymentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continueShop, "field 'btnContinueShop' and method 'onViewClicked'");
    target.btnContinueShop = Utils.castView(view, R.id.btn_continueShop, "field 'btnContinueShop'", TextView.class);
    // The view reference is kept here so unbind can detach the listener after the activity field
    // is nulled.
    btnContinueShopView = view;
    // This listener ignores rapid repeat clicks before forwarding the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field holds the customer-service button, so this binding keeps the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_lxkefu, "method 'onViewClicked'");
    btnLxkefuView = view;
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
    ReturnDetailActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderDesc = null;
    target.tvRemainingPaymentTime = null;
    target.btnContinueShop = null;

    // Removing the listeners drops their captured references to the activity.
    btnContinueShopView.setOnClickListener(null);
    btnContinueShopView = null;
    btnLxkefuView.setOnClickListener(null);
    btnLxkefuView = null;
  }
}
