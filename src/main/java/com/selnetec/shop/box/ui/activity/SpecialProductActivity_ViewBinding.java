/*
 * Binds the four view fields of SpecialProductActivity to views found by id under a source view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as the source. Each lookup is a required one, so a missing id or a view of the wrong type
 * fails at bind time rather than later.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialProductActivity_ViewBinding implements Unbinder {
  private SpecialProductActivity target;

  @UiThread
  public SpecialProductActivity_ViewBinding(SpecialProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialProductActivity_ViewBinding(SpecialProductActivity target, View source) {
    this.target = target;

    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredView(source, R.id.noData, "field 'noDataView'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialProductActivity target = this.target;
    // Bindings can be cleared only once. A second unbind throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productList = null;
    target.refreshLayout = null;
    target.noDataView = null;
    target.image = null;
  }
}
