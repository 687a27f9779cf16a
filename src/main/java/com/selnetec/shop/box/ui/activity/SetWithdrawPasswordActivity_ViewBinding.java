/*
 * Binds the two password fields and the confirm button of a SetWithdrawPasswordActivity by id.
 * Debounced confirm clicks go to onViewClicked. The one-argument constructor searches the activity
 * window's decor view, so the layout must already be set. unbind clears the fields and the
 * listener, and throws if called a second time.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetWithdrawPasswordActivity_ViewBinding implements Unbinder {
  private SetWithdrawPasswordActivity target;

  /**
   * Kept apart from the activity's btnConfirm field, so unbind can still detach the listener after
   * that field is nulled.
   */
  private View btnConfirmView;

  @UiThread
  public SetWithdrawPasswordActivity_ViewBinding(SetWithdrawPasswordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SetWithdrawPasswordActivity_ViewBinding(final SetWithdrawPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.metTxPassword = Utils.findRequiredViewAsType(source, R.id.met_txPassword, "field 'metTxPassword'", MaterialEditText.class);
    target.metConfirmTxPassword = Utils.findRequiredViewAsType(source, R.id.met_confirmTxPassword, "field 'metConfirmTxPassword'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // castView checks that the found view is a Button, and fails with a message naming btnConfirm
    // otherwise.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    SetWithdrawPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.metTxPassword = null;
    target.metConfirmTxPassword = null;
    target.btnConfirm = null;

    // Detaching the listener drops the reference to the activity that it holds through the
    // captured target.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
