/*
 * Binds the pager and the start button of a GuideActivity, and routes debounced clicks on the
 * button to onViewClicked. unbind clears both fields and removes the listener, and it may be
 * called only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View startBtnClickView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    // The button id serves both the field and the click method, so it is looked up once and cast
    // afterwards.
    View view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", Button.class);
    startBtnClickView = view;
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.startBtn = null;

    // Removing the listener drops its captured reference to the activity.
    startBtnClickView.setOnClickListener(null);
    startBtnClickView = null;
  }
}
