/*
 * Connects SettingActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up three TextViews and five clickable views, and routes every click through
 * ButterKnife's DebouncingOnClickListener to onViewClicked. unbind reverses this, and can run only
 * once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a second call can be detected.
   */
  private SettingActivity target;

  /**
   * The click-source views are kept so unbind can remove their listeners.
   */
  private View llPersonalInfoView;

  private View llReceiptAddressView;

  private View llReferrerWXView;

  private View llCurrentVersionView;

  private View btnSignOutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, with the quoted
    // text naming the field in the message.
    target.tvReceiptAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiptAddress, "field 'tvReceiptAddress'", TextView.class);
    target.tvReferrerWX = Utils.findRequiredViewAsType(source, R.id.tv_referrerWX, "field 'tvReferrerWX'", TextView.class);
    target.tvCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_currentVersion, "field 'tvCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personalInfo, "method 'onViewClicked'");
    llPersonalInfoView = view;
    // The debouncing listener drops a second click that comes right after the first, so one quick
    // double tap cannot start two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receiptAddress, "method 'onViewClicked'");
    llReceiptAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_referrerWX, "method 'onViewClicked'");
    llReferrerWXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_currentVersion, "method 'onViewClicked'");
    llCurrentVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign-out button goes to the same onViewClicked, which tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.btn_signOut, "method 'onViewClicked'");
    btnSignOutView = view;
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
    SettingActivity target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceiptAddress = null;
    target.tvReferrerWX = null;
    target.tvCurrentVersion = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    llPersonalInfoView.setOnClickListener(null);
    llPersonalInfoView = null;
    llReceiptAddressView.setOnClickListener(null);
    llReceiptAddressView = null;
    llReferrerWXView.setOnClickListener(null);
    llReferrerWXView = null;
    llCurrentVersionView.setOnClickListener(null);
    llCurrentVersionView = null;
    btnSignOutView.setOnClickListener(null);
    btnSignOutView = null;
  }
}
