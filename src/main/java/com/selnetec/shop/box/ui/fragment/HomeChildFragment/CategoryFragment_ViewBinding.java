/*
 * Connects CategoryFragment's bound fields to views in its inflated layout and sends clicks on the
 * invitation view to onViewClicked; unbind undoes all of it. Every lookup is required, so a layout
 * that lacks any of these ids fails with an exception whose message names the field.
 */
package com.selnetec.shop.box.ui.fragment.HomeChildFragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.youth.banner.Banner;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  /**
   * Kept so that unbind can detach the click listener installed on it.
   */
  private View invitationView;

  @UiThread
  public CategoryFragment_ViewBinding(final CategoryFragment target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.invitation, "field 'invitation' and method 'onViewClicked'");
    target.invitation = Utils.castView(view, R.id.invitation, "field 'invitation'", ImageView.class);
    invitationView = view;
    // The debouncing listener ignores a click that comes too soon after another, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLevel3RV = Utils.findRequiredViewAsType(source, R.id.level3RV, "field 'mLevel3RV'", RecyclerView.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.invitation = null;
    target.mLevel3RV = null;
    target.productList = null;
    target.srl = null;

    // Detaching the listener means the view no longer holds a path back to the fragment through
    // it.
    invitationView.setOnClickListener(null);
    invitationView = null;
  }
}
