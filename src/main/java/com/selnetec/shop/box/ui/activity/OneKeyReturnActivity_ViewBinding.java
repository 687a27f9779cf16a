/*
 * Looks up the views of OneKeyReturnActivity by resource id and stores them in the activity's
 * fields. Clicks on the rl_address row and on the tv_giveUp view both go to the activity's one
 * onViewClicked(View) handler, which tells them apart by the view passed in. The constructor does
 * all the binding at once, and unbind() undoes it by nulling the activity's fields and detaching
 * both listeners. The two click views are kept in this object only so that unbind() can reach
 * them.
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

public class OneKeyReturnActivity_ViewBinding implements Unbinder {
  private OneKeyReturnActivity target;

  private View rlAddressView;

  private View tvGiveUpView;

  @UiThread
  public OneKeyReturnActivity_ViewBinding(OneKeyReturnActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs; otherwise the required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneKeyReturnActivity_ViewBinding(final OneKeyReturnActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // rl_address is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onViewClicked'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
    // tv_giveUp is only a click target and no activity field holds it, so tvGiveUpView is the sole
    // reference unbind() has for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_giveUp, "method 'onViewClicked'");
    tvGiveUpView = view;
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
    OneKeyReturnActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of running the nulling again.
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

    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    tvGiveUpView.setOnClickListener(null);
    tvGiveUpView = null;
  }
}
