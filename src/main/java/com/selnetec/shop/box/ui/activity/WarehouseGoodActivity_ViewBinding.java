/*
 * Looks up a WarehouseGoodActivity's recycleView and refreshLayout by id under a root view and
 * stores them in its fields, and unbind() nulls them. The lookups throw IllegalStateException if
 * the layout lacks an id or the view has the wrong class.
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
 * Binds WarehouseGoodActivity's @BindView fields; unbind() clears them.
 */
public class WarehouseGoodActivity_ViewBinding implements Unbinder {
  private WarehouseGoodActivity target;

  @UiThread
  public WarehouseGoodActivity_ViewBinding(WarehouseGoodActivity target) {
    // Searches from the window's decor view, so bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseGoodActivity_ViewBinding(WarehouseGoodActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseGoodActivity target = this.target;
    // The first unbind() clears target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
  }
}
