/*
 * Binds CatchProductActivity's views by id and routes clicks on the address row and on the give-up
 * and continue buttons to onViewClicked. unbind nulls the bound fields and detaches those three
 * listeners. The click views are kept in fields only so that unbind can reach them.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class CatchProductActivity_ViewBinding implements Unbinder {
  private CatchProductActivity target;

  private View rlAddressClickView;

  private View giveUpView;

  private View continuePayView;

  @UiThread
  public CatchProductActivity_ViewBinding(CatchProductActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatchProductActivity_ViewBinding(final CatchProductActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    View view;
    // rl_address is both a field and a click target, so it is fetched once, cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onViewClicked'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    rlAddressClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, which
    // limits duplicate submits from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
    // The two buttons get only a click binding and no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_giveUp, "method 'onViewClicked'");
    giveUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continuePay, "method 'onViewClicked'");
    continuePayView = view;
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
    CatchProductActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phoneNum = null;
    target.address = null;
    target.rl = null;
    target.ll = null;
    target.tips = null;
    target.rl_address = null;
    target.productList = null;
    target.tvWarehouseName = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the captured target.
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;
    giveUpView.setOnClickListener(null);
    giveUpView = null;
    continuePayView.setOnClickListener(null);
    continuePayView = null;
  }
}
