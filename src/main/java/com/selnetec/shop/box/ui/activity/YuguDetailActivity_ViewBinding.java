/*
 * Fills a YuguDetailActivity's refreshLayout and recycleView fields from its layout and sets them
 * to null in unbind(). Construction throws IllegalStateException when either id is missing or
 * names a view of another class.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds YuguDetailActivity's @BindView fields; unbind() clears them.
 */
public class YuguDetailActivity_ViewBinding implements Unbinder {
  private YuguDetailActivity target;

  @UiThread
  public YuguDetailActivity_ViewBinding(YuguDetailActivity target) {
    // The decor view contains the activity's layout only once setContentView has been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuguDetailActivity_ViewBinding(YuguDetailActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuguDetailActivity target = this.target;
    // Guards against unbinding twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycleView = null;
  }
}
