/*
 * Binds InviteCodeActivity's QR image, code label and root layout, and sends clicks from both the
 * share and the copy button to the same onViewClicked(View), which branches on the view id. Only
 * this class holds the two button views, so unbind() can detach their listeners. unbind() clears
 * the three fields and both listeners, and it throws IllegalStateException if called a second
 * time.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated call is caught.
   */
  private InviteCodeActivity target;

  private View btnShareQRCodeClickView;

  private View btnCopyInviteCodeClickView;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // The decor view holds the whole content layout, so this constructor must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_QRCode, "field 'ivQRCode'", ImageView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
    // rootView is the layout that the activity draws into the shared or saved image.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    View view;
    // No field is bound to either button. The saved view reference exists only so that unbind()
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_shareQRCode, "method 'onViewClicked'");
    btnShareQRCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons pass the clicked view, because the activity's handler tells them apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copyInviteCode, "method 'onViewClicked'");
    btnCopyInviteCodeClickView = view;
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
    InviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQRCode = null;
    target.tvInviteCode = null;
    target.rootView = null;

    // Removing the listeners drops the anonymous classes' hold on the activity after the bindings
    // are cleared.
    btnShareQRCodeClickView.setOnClickListener(null);
    btnShareQRCodeClickView = null;
    btnCopyInviteCodeClickView.setOnClickListener(null);
    btnCopyInviteCodeClickView = null;
  }
}
