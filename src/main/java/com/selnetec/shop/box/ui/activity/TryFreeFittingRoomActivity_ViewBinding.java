/*
 * Binds the view fields of TryFreeFittingRoomActivity by id under a source view. It also wires the
 * three clickable views (rl_address, tv_warehouseTitle and tryFree) to the activity's
 * onViewClicked. The constructor keeps those three views in its own fields, so unbind can detach
 * their listeners after clearing the activity's fields. Each lookup is a required one, so a
 * missing id or a view of the wrong type fails when binding.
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

public class TryFreeFittingRoomActivity_ViewBinding implements Unbinder {
  private TryFreeFittingRoomActivity target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View rlAddressView;

  private View tvWarehouseTitleView;

  private View tryFreeView;

  @UiThread
  public TryFreeFittingRoomActivity_ViewBinding(TryFreeFittingRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TryFreeFittingRoomActivity_ViewBinding(final TryFreeFittingRoomActivity target,
      View source) {
    this.target = target;

    View view;
    // The same found view serves both as the activity field and as the host of the click listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onViewClicked'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    rlAddressView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so one tap
    // on submit does not fire buyGood twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouseTitle, "field 'tvWarehouseTitle' and method 'onViewClicked'");
    target.tvWarehouseTitle = Utils.castView(view, R.id.tv_warehouseTitle, "field 'tvWarehouseTitle'", TextView.class);
    tvWarehouseTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freightMoney, "field 'tvFreightMoney'", TextView.class);
    target.tvPrroductMoney = Utils.findRequiredViewAsType(source, R.id.tv_prroductMoney, "field 'tvPrroductMoney'", TextView.class);
    target.tvPrroductVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_prroductVipMoney, "field 'tvPrroductVipMoney'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // tryFree has no activity field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tryFree, "method 'onViewClicked'");
    tryFreeView = view;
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
    TryFreeFittingRoomActivity target = this.target;
    // Unbinding can happen only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_address = null;
    target.productList = null;
    target.tvWarehouseTitle = null;
    target.tvFreightMoney = null;
    target.tvPrroductMoney = null;
    target.tvPrroductVipMoney = null;
    target.name = null;
    target.phoneNum = null;
    target.address = null;
    target.rl = null;
    target.ll = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvWarehouseTitleView.setOnClickListener(null);
    tvWarehouseTitleView = null;
    tryFreeView.setOnClickListener(null);
    tryFreeView = null;
  }
}
