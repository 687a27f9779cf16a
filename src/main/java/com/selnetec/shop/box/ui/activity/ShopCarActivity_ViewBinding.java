/*
 * Connects ShopCarActivity's four annotated view fields and its submit handler to views in its
 * layout. The constructor looks up each view, and throws if one is missing or has the wrong type.
 * The confirm view's debounced click calls the no-argument onViewClicked. unbind clears the fields
 * and the listener once, and a second call throws.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call sees null and throws.
   */
  private ShopCarActivity target;

  /**
   * Kept so unbind can detach the confirm listener.
   */
  private View confirmView;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Searches the whole window's view tree for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.checkboxAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkboxAll'", CheckBox.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    // Debouncing keeps one quick double tap from opening the confirm-order screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // A second unbind fails here with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productList = null;
    target.refreshLayout = null;
    target.checkboxAll = null;
    target.totalAmount = null;

    // Detaching the listener drops its reference to the activity held by the anonymous class.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
