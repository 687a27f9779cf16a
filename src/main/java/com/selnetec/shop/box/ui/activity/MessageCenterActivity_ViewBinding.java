/*
 * Finds MessageCenterActivity's three clickable rows in a root view and gives each one a
 * DebouncingOnClickListener that forwards the tapped view to target.onViewClicked, where its id
 * picks the action. The rows are kept in fields so unbind can detach their listeners. Binding is
 * expected on the UI thread, and unbind may run only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View zskfView;
  private View wdzcView;
  private View tzxxView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    // One local is reused for each row; the matching field keeps each row.
    View view;
    // Required lookup: binding fails if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.rl_zskf, "method 'onViewClicked'");
    zskfView = view;
    // The debouncing listener keeps fast repeated taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wdzc, "method 'onViewClicked'");
    wdzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tzxx, "method 'onViewClicked'");
    tzxxView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above and throws.
    target = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    zskfView.setOnClickListener(null);
    zskfView = null;
    wdzcView.setOnClickListener(null);
    wdzcView = null;
    tzxxView.setOnClickListener(null);
    tzxxView = null;
  }
}
