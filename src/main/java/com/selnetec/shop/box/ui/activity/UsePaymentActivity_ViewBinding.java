/*
 * Binds a UsePaymentActivity's refresh layout and its rv_usePayment list into the activity's
 * fields and nulls them in unbind(). Both ids must be present in the bound hierarchy with the
 * stated classes, or construction throws.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds UsePaymentActivity's @BindView fields; unbind() clears them.
 */
public class UsePaymentActivity_ViewBinding implements Unbinder {
  private UsePaymentActivity target;

  @UiThread
  public UsePaymentActivity_ViewBinding(UsePaymentActivity target) {
    // Delegates with the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsePaymentActivity_ViewBinding(UsePaymentActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvUsePayment = Utils.findRequiredViewAsType(source, R.id.rv_usePayment, "field 'rvUsePayment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any further unbind() call fails the null check.
    this.target = null;

    target.refreshLayout = null;
    target.rvUsePayment = null;
  }
}
