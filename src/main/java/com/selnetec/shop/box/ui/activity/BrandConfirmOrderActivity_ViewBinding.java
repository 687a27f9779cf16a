/*
 * Binds the confirm-order activity's views and clicks. The constructor looks up each required view
 * by id in the given root and assigns it to the activity's package-visible fields. Clicks on the
 * address row and the confirm button are routed to onViewClicked through debouncing listeners.
 * unbind reverses this by clearing the fields and listeners, and it can run only once per binding.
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

public class BrandConfirmOrderActivity_ViewBinding implements Unbinder {
  private BrandConfirmOrderActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the confirm button has no field on the
   * activity.
   */
  private View rlAddressView;

  private View btnConfirmOrderView;

  @UiThread
  public BrandConfirmOrderActivity_ViewBinding(BrandConfirmOrderActivity target) {
    // Uses the window's decor view as the root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandConfirmOrderActivity_ViewBinding(final BrandConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onViewClicked'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    rlAddressView = view;
    // DebouncingOnClickListener drops a click that follows one just handled, so a double tap does
    // not open two pickers or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freightMoney, "field 'tvFreightMoney'", TextView.class);
    target.tvPrroductMoney = Utils.findRequiredViewAsType(source, R.id.tv_prroductMoney, "field 'tvPrroductMoney'", TextView.class);
    target.tvPrroductVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_prroductVipMoney, "field 'tvPrroductVipMoney'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirmOrder, "method 'onViewClicked'");
    btnConfirmOrderView = view;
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
    BrandConfirmOrderActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_address = null;
    target.productList = null;
    target.tvFreightMoney = null;
    target.tvPrroductMoney = null;
    target.tvPrroductVipMoney = null;
    target.name = null;
    target.phoneNum = null;
    target.address = null;
    target.rl = null;
    target.ll = null;

    // Removing the listeners drops their references to the activity.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    btnConfirmOrderView.setOnClickListener(null);
    btnConfirmOrderView = null;
  }
}
