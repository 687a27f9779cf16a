/*
 * Connects RoomFragment's annotated fields to views found in its inflated layout and wires the
 * tryFree view to onViewClicked through a debouncing click listener, which collapses rapid
 * repeated taps. unbind nulls those fields and detaches the listener; a second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.selnetec.shop.box.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomFragment_ViewBinding implements Unbinder {
  private RoomFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View tryFreeView;

  @UiThread
  public RoomFragment_ViewBinding(final RoomFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.roomProductList = Utils.findRequiredViewAsType(source, R.id.roomProductList, "field 'roomProductList'", RecyclerView.class);
    target.llRoomLike = Utils.findRequiredViewAsType(source, R.id.ll_roomLike, "field 'llRoomLike'", LinearLayout.class);
    target.guessLikeList = Utils.findRequiredViewAsType(source, R.id.guessLikeList, "field 'guessLikeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSelectedNumber = Utils.findRequiredViewAsType(source, R.id.tv_selectedNumber, "field 'tvSelectedNumber'", TextView.class);
    // The found view itself is not stored on the fragment, only here, since the fragment reacts to
    // it through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tryFree, "method 'onViewClicked'");
    tryFreeView = view;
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
    RoomFragment target = this.target;
    // Guards against unbinding twice; target is cleared before the fields so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomProductList = null;
    target.llRoomLike = null;
    target.guessLikeList = null;
    target.refreshLayout = null;
    target.tvSelectedNumber = null;

    // Detaching the listener stops a later tap from calling into a fragment whose fields are now
    // null.
    tryFreeView.setOnClickListener(null);
    tryFreeView = null;
  }
}
