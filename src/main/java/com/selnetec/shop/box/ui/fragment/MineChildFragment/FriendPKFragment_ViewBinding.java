/*
 * Binds a FriendPKFragment's rv_friendPK list and its refresh layout from the supplied root, and
 * sets both fields to null in unbind(). Each lookup throws IllegalStateException if the id is
 * missing or the view has another class.
 */
package com.selnetec.shop.box.ui.fragment.MineChildFragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds FriendPKFragment's @BindView fields; unbind() clears them.
 */
public class FriendPKFragment_ViewBinding implements Unbinder {
  private FriendPKFragment target;

  @UiThread
  public FriendPKFragment_ViewBinding(FriendPKFragment target, View source) {
    // Keeps the fragment so that unbind() can clear its fields later.
    this.target = target;

    target.rvFriendPK = Utils.findRequiredViewAsType(source, R.id.rv_friendPK, "field 'rvFriendPK'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendPKFragment target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFriendPK = null;
    target.refreshLayout = null;
  }
}
