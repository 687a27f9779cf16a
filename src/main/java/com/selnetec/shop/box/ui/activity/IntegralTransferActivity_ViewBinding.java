/*
 * Binds IntegralTransferActivity's balance label and its two input fields, and sends clicks on the
 * transfer button to the activity's no-argument onViewClicked(). The activity has no field for the
 * button, so only this class holds its view, which unbind() needs in order to detach the listener.
 * unbind() clears the fields and the listener, and it throws IllegalStateException if called a
 * second time.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class IntegralTransferActivity_ViewBinding implements Unbinder {
  private IntegralTransferActivity target;

  /**
   * This is the only reference to the transfer button; the activity does not keep one.
   */
  private View btnTransferClickView;

  @UiThread
  public IntegralTransferActivity_ViewBinding(IntegralTransferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTransferActivity_ViewBinding(final IntegralTransferActivity target, View source) {
    this.target = target;

    target.tvPointsAvailable = Utils.findRequiredViewAsType(source, R.id.tv_pointsAvailable, "field 'tvPointsAvailable'", TextView.class);
    target.editTransferPhone = Utils.findRequiredViewAsType(source, R.id.edit_transferPhone, "field 'editTransferPhone'", EditText.class);
    target.editTransferPoints = Utils.findRequiredViewAsType(source, R.id.edit_transferPoints, "field 'editTransferPoints'", EditText.class);
    View view;
    // The message names only the method, because no field is bound to this view.
    view = Utils.findRequiredView(source, R.id.btn_transfer, "method 'onViewClicked'");
    btnTransferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPointsAvailable = null;
    target.editTransferPhone = null;
    target.editTransferPoints = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnTransferClickView.setOnClickListener(null);
    btnTransferClickView = null;
  }
}
