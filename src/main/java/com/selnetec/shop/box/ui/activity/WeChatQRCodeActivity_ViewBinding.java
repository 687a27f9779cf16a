/*
 * Connects WeChatQRCodeActivity's two views to its fields and its click handler. The constructor
 * looks up each view by id in the given root, casts it into the activity's field, and sets a
 * debouncing listener that calls onViewClicked. unbind reverses this and may be called only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class WeChatQRCodeActivity_ViewBinding implements Unbinder {
  private WeChatQRCodeActivity target;

  private View llUploadWxQRCodeView;

  private View ivWxQRCodeView;

  @UiThread
  public WeChatQRCodeActivity_ViewBinding(WeChatQRCodeActivity target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatQRCodeActivity_ViewBinding(final WeChatQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_uploadWxQRCode, "field 'llUploadWxQRCode' and method 'onViewClicked'");
    target.llUploadWxQRCode = Utils.castView(view, R.id.ll_uploadWxQRCode, "field 'llUploadWxQRCode'", LinearLayout.class);
    // Kept so that unbind can remove the listener after the activity's field is nulled.
    llUploadWxQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wxQRCode, "field 'ivWxQRCode' and method 'onViewClicked'");
    target.ivWxQRCode = Utils.castView(view, R.id.iv_wxQRCode, "field 'ivWxQRCode'", ImageView.class);
    ivWxQRCodeView = view;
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
    WeChatQRCodeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llUploadWxQRCode = null;
    target.ivWxQRCode = null;

    llUploadWxQRCodeView.setOnClickListener(null);
    llUploadWxQRCodeView = null;
    ivWxQRCodeView.setOnClickListener(null);
    ivWxQRCodeView = null;
  }
}
