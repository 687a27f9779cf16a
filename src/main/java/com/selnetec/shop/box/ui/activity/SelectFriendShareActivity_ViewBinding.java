/*
 * Binds the friendList RecyclerView of a SelectFriendShareActivity by id and clears it on unbind.
 * The one-argument constructor searches the activity window's decor view.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class SelectFriendShareActivity_ViewBinding implements Unbinder {
  private SelectFriendShareActivity target;

  @UiThread
  public SelectFriendShareActivity_ViewBinding(SelectFriendShareActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectFriendShareActivity_ViewBinding(SelectFriendShareActivity target, View source) {
    this.target = target;

    target.friendList = Utils.findRequiredViewAsType(source, R.id.friendList, "field 'friendList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFriendShareActivity target = this.target;
    // target is nulled just after this check, so a second unbind throws here rather than clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendList = null;
  }
}
