/*
 * Stores an InvitedGiftActivity's refresh layout and its rv_yqylProduct list in the activity's
 * fields, then clears both on unbind(). The layout must hold both ids, because a missing view or a
 * view of the wrong type throws IllegalStateException.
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
 * Binds InvitedGiftActivity's @BindView fields; unbind() clears them.
 */
public class InvitedGiftActivity_ViewBinding implements Unbinder {
  private InvitedGiftActivity target;

  @UiThread
  public InvitedGiftActivity_ViewBinding(InvitedGiftActivity target) {
    // Binds against the whole window, so it only works once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitedGiftActivity_ViewBinding(InvitedGiftActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvYqylProduct = Utils.findRequiredViewAsType(source, R.id.rv_yqylProduct, "field 'rvYqylProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitedGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means the null check above rejects any repeated unbind().
    this.target = null;

    target.refreshLayout = null;
    target.rvYqylProduct = null;
  }
}
