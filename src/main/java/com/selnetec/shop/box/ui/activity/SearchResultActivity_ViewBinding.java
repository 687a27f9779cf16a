/*
 * Wires a SearchResultActivity to its layout and undoes it again. The constructor looks up nine
 * views by id and stores them in the activity's fields. It also attaches debounced click listeners
 * to the filter, reset, ensure and back views. unbind nulls those fields and detaches the
 * listeners. Each lookup is required, so a missing id or a wrong view type fails during
 * construction rather than later. Each instance may be unbound only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.LabelView.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs. Null here marks the bindings as cleared and makes a
   * second unbind throw.
   */
  private SearchResultActivity target;

  /**
   * The four clickable views are kept here, not in the activity, so unbind can still reach them to
   * detach their listeners.
   */
  private View filterView;

  private View resetView;

  private View ensureView;

  private View backView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Passes the window's decor view as the search root, which spans the activity's whole view
    // tree. The content view must therefore already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.brandLabels = Utils.findRequiredViewAsType(source, R.id.brandLabels, "field 'brandLabels'", LabelsView.class);
    target.warehouseLabelsView = Utils.findRequiredViewAsType(source, R.id.warehouseLabelsView, "field 'warehouseLabelsView'", LabelsView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    // The filter view is bound only for its click. Unlike the other three, it calls the
    // no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.filter, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Reset, ensure and back all go to the one-argument onViewClicked. Each passes the clicked
    // view, so the activity can tell them apart.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ensure, "method 'onViewClicked'");
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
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
    SearchResultActivity target = this.target;
    // target is cleared right after this check, so a repeated call throws here instead of touching
    // the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.productList = null;
    target.drawerLayout = null;
    target.brandLabels = null;
    target.warehouseLabelsView = null;
    target.avi = null;
    target.ll = null;
    target.refreshLayout = null;
    target.searchEt = null;

    // Removing the listeners drops the anonymous listeners, each of which captured the activity as
    // target.
    filterView.setOnClickListener(null);
    filterView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
