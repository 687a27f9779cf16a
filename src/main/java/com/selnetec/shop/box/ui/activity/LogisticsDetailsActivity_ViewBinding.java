/*
 * Binds a LogisticsDetailsActivity's list and three text views (tv_wuliuName, tv_logisticsNumber,
 * tv_logisticsStatus) to its fields, and unbind() nulls all four. Each lookup checks that the id
 * exists under the root and that the view has the stated class, and throws IllegalStateException
 * if either check fails.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

/**
 * Binds LogisticsDetailsActivity's @BindView fields; unbind() clears them.
 */
public class LogisticsDetailsActivity_ViewBinding implements Unbinder {
  private LogisticsDetailsActivity target;

  @UiThread
  public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target) {
    // The decor view holds the activity's content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailsActivity_ViewBinding(LogisticsDetailsActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.rvLogistics = Utils.findRequiredViewAsType(source, R.id.rv_logistics, "field 'rvLogistics'", RecyclerView.class);
    target.tvWuliuName = Utils.findRequiredViewAsType(source, R.id.tv_wuliuName, "field 'tvWuliuName'", TextView.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
    target.tvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logisticsStatus, "field 'tvLogisticsStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailsActivity target = this.target;
    // Only the first unbind() gets past this check, because target is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLogistics = null;
    target.tvWuliuName = null;
    target.tvLogisticsNumber = null;
    target.tvLogisticsStatus = null;
  }
}
