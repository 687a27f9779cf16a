/*
 * Connects a HomeFragment to its inflated view. The constructor looks up the tab layout and view
 * pager for the fragment's fields and routes clicks on the category, search and cart views to
 * onViewClicked. unbind reverses all of it, and BaseFragment keeps the result of ButterKnife.bind
 * and calls unbind in onDestroy.
 */
package com.selnetec.shop.box.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View rlCategoryView;

  private View searchView;

  private View rlGouwucheView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // The findRequired calls throw if the id is missing or the view has the wrong type; the string
    // names the field or method in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    rlCategoryView = Utils.findRequiredView(source, R.id.rl_category, "method 'onViewClicked'");
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a quick double tap opens one screen.
    rlCategoryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    searchView = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    rlGouwucheView = Utils.findRequiredView(source, R.id.rl_gouwuche, "method 'onViewClicked'");
    rlGouwucheView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners drops their references to target, so the fragment is no longer held
    // by these views.
    rlCategoryView.setOnClickListener(null);
    rlCategoryView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    rlGouwucheView.setOnClickListener(null);
    rlGouwucheView = null;
  }
}
