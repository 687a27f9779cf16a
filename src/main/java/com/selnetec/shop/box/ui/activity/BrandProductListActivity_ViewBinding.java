/*
 * Binds BrandProductListActivity's product list, refresh layout and empty-state view from its
 * layout by id, and clears them again on unbind. A lookup throws an exception naming the field if
 * a required id is missing from the source view.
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

public class BrandProductListActivity_ViewBinding implements Unbinder {
  private BrandProductListActivity target;

  @UiThread
  public BrandProductListActivity_ViewBinding(BrandProductListActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandProductListActivity_ViewBinding(BrandProductListActivity target, View source) {
    this.target = target;

    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredView(source, R.id.noData, "field 'noDataView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandProductListActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productList = null;
    target.refreshLayout = null;
    target.noDataView = null;
  }
}
