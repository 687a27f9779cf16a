/*
 * Fills IntegralGoodMoreActivity's annotated view fields from its window and sends clicks on the
 * reset and ensure views to onViewClicked. The one-argument constructor searches the window's
 * decor view. Each required lookup throws, naming the field or method, if the id is missing or the
 * view has the wrong type. unbind undoes everything once and refuses a second call.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.LabelView.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralGoodMoreActivity_ViewBinding implements Unbinder {
  private IntegralGoodMoreActivity target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View resetView;

  private View ensureView;

  @UiThread
  public IntegralGoodMoreActivity_ViewBinding(IntegralGoodMoreActivity target) {
    // Uses the decor view as the root, so every bound id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodMoreActivity_ViewBinding(final IntegralGoodMoreActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the view is missing or of
    // another type.
    target.rvIntegralGood = Utils.findRequiredViewAsType(source, R.id.rv_integralGood, "field 'rvIntegralGood'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.selectRefresh = Utils.findRequiredViewAsType(source, R.id.selectRefresh, "field 'selectRefresh'", SmartRefreshLayout.class);
    target.integralLabelsView = Utils.findRequiredViewAsType(source, R.id.integralLabelsView, "field 'integralLabelsView'", LabelsView.class);
    target.exchangeLabelsView = Utils.findRequiredViewAsType(source, R.id.exchangeLabelsView, "field 'exchangeLabelsView'", LabelsView.class);
    target.categoryLabelsView = Utils.findRequiredViewAsType(source, R.id.categoryLabelsView, "field 'categoryLabelsView'", LabelsView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked with the
    // clicked view, so the id switch there decides between reset and ensure.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodMoreActivity target = this.target;
    // A second call fails here instead of nulling fields on a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the old view hierarchy.
    target.rvIntegralGood = null;
    target.refreshLayout = null;
    target.selectRefresh = null;
    target.integralLabelsView = null;
    target.exchangeLabelsView = null;
    target.categoryLabelsView = null;
    target.drawerLayout = null;

    // Removing the listeners drops the references the views hold to the target through the
    // anonymous classes.
    resetView.setOnClickListener(null);
    resetView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
