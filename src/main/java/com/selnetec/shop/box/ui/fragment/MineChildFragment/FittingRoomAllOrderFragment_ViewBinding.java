/*
 * Wires a FittingRoomAllOrderFragment's recycleView and refreshLayout fields to views found under
 * the given root, then nulls both in unbind(). The root has to be the already inflated hierarchy
 * that holds both ids, or construction throws.
 */
package com.selnetec.shop.box.ui.fragment.MineChildFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FittingRoomAllOrderFragment's @BindView fields; unbind() clears them.
 */
public class FittingRoomAllOrderFragment_ViewBinding implements Unbinder {
  private FittingRoomAllOrderFragment target;

  @UiThread
  public FittingRoomAllOrderFragment_ViewBinding(FittingRoomAllOrderFragment target, View source) {
    this.target = target;

    // Looked up by id rv_friendPK, so the inflated layout must contain a RecyclerView with that
    // id.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_friendPK, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FittingRoomAllOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw at the check above.
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
  }
}
