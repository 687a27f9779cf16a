/*
 * Binds the tab bar, pager and two invite labels of a FriendPKActivity to its fields, and clears
 * them on unbind. None of these views gets a click listener here.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.google.android.material.tabs.TabLayout;

public class FriendPKActivity_ViewBinding implements Unbinder {
  private FriendPKActivity target;

  @UiThread
  public FriendPKActivity_ViewBinding(FriendPKActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendPKActivity_ViewBinding(FriendPKActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvInvitePeople = Utils.findRequiredViewAsType(source, R.id.tv_invitePeople, "field 'tvInvitePeople'", TextView.class);
    target.tvInviteNumber = Utils.findRequiredViewAsType(source, R.id.tv_inviteNumber, "field 'tvInviteNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendPKActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tvInvitePeople = null;
    target.tvInviteNumber = null;
  }
}
