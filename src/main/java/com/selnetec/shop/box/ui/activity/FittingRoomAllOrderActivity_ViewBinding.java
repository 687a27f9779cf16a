/*
 * Fills FittingRoomAllOrderActivity's tabLayout and viewPager from its views, and clears both
 * again on unbind.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds FittingRoomAllOrderActivity's @BindView fields; unbind() clears them.
 */
public class FittingRoomAllOrderActivity_ViewBinding implements Unbinder {
  private FittingRoomAllOrderActivity target;

  @UiThread
  public FittingRoomAllOrderActivity_ViewBinding(FittingRoomAllOrderActivity target) {
    // Views of an activity are found from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FittingRoomAllOrderActivity_ViewBinding(FittingRoomAllOrderActivity target, View source) {
    this.target = target;

    // Both lookups throw if their id is missing or the view is of another type, and the quoted
    // field name goes into the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FittingRoomAllOrderActivity target = this.target;
    // Guards against a second unbind, which throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
