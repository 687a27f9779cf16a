/*
 * Stores a BrandCustomFragment's brandRv list and its srl SwipeRefreshLayout, both found under the
 * given root view, in its fields, and unbind() sets them back to null. The root must already be
 * inflated and contain both ids, or the constructor throws.
 */
package com.selnetec.shop.box.ui.fragment.HomeChildFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

/**
 * Binds BrandCustomFragment's @BindView fields; unbind() clears them.
 */
public class BrandCustomFragment_ViewBinding implements Unbinder {
  private BrandCustomFragment target;

  @UiThread
  public BrandCustomFragment_ViewBinding(BrandCustomFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if brandRv is absent or is not a RecyclerView.
    target.brandRv = Utils.findRequiredViewAsType(source, R.id.brandRv, "field 'brandRv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandCustomFragment target = this.target;
    // Rejects a repeated unbind() after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandRv = null;
    target.srl = null;
  }
}
