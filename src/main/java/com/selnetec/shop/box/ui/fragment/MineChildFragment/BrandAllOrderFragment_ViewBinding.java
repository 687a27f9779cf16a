/*
 * Finds a BrandAllOrderFragment's list and SmartRefreshLayout under the supplied root and assigns
 * them to its fields, and unbind() assigns null back. A missing id or a view of an unexpected
 * class makes construction fail with IllegalStateException.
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
 * Binds BrandAllOrderFragment's @BindView fields; unbind() clears them.
 */
public class BrandAllOrderFragment_ViewBinding implements Unbinder {
  private BrandAllOrderFragment target;

  @UiThread
  public BrandAllOrderFragment_ViewBinding(BrandAllOrderFragment target, View source) {
    this.target = target;

    // The list is found by id rv_friendPK even though the field is recycleView, so a layout that
    // renames that id breaks this binding.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.rv_friendPK, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAllOrderFragment target = this.target;
    // Only the first unbind() gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
  }
}
