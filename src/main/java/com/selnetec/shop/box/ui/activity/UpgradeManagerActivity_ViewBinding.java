/*
 * Connects UpgradeManagerActivity to its views. The constructor looks up the two images and the
 * upgrade button and fails if a required view is missing. It attaches debounced click listeners to
 * the button and the open-now image, and both forward to onViewClicked. The one-argument
 * constructor searches the window's decor view, so the activity's layout must already be set.
 * unbind reverses all of this and may run only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class UpgradeManagerActivity_ViewBinding implements Unbinder {
  private UpgradeManagerActivity target;

  /**
   * Kept so unbind can remove the click listener again.
   */
  private View btnUpgradeManagerView;

  private View ivOpenImmediatelyView;

  @UiThread
  public UpgradeManagerActivity_ViewBinding(UpgradeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeManagerActivity_ViewBinding(final UpgradeManagerActivity target, View source) {
    this.target = target;

    View view;
    target.ivUpgradeManagerTop = Utils.findRequiredViewAsType(source, R.id.iv_upgradeManagerTop, "field 'ivUpgradeManagerTop'", ImageView.class);
    target.ivUpgradeManager = Utils.findRequiredViewAsType(source, R.id.iv_upgradeManager, "field 'ivUpgradeManager'", ImageView.class);
    // One lookup serves both the button field and its click handler.
    view = Utils.findRequiredView(source, R.id.btn_upgradeManager, "field 'btnUpgradeManager' and method 'onViewClicked'");
    target.btnUpgradeManager = Utils.castView(view, R.id.btn_upgradeManager, "field 'btnUpgradeManager'", TextView.class);
    btnUpgradeManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_openImmediately, "method 'onViewClicked'");
    ivOpenImmediatelyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeManagerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUpgradeManagerTop = null;
    target.ivUpgradeManager = null;
    target.btnUpgradeManager = null;

    // Removing the listeners drops their references to the activity.
    btnUpgradeManagerView.setOnClickListener(null);
    btnUpgradeManagerView = null;
    ivOpenImmediatelyView.setOnClickListener(null);
    ivOpenImmediatelyView = null;
  }
}
