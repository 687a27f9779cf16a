/*
 * Puts NewUserRegisterActivity's three input fields, code button and register button into its
 * fields. It attaches click listeners to the code button, the register button and the agreement
 * link, all forwarding to onViewClicked. The views that have listeners are also kept here so
 * unbind can detach them. unbind then nulls every field it set, and a second call throws.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class NewUserRegisterActivity_ViewBinding implements Unbinder {
  private NewUserRegisterActivity target;

  private View tvRegisterGetcodeView;
  private View btnRegisterView;
  private View registerAgreementView;

  @UiThread
  public NewUserRegisterActivity_ViewBinding(NewUserRegisterActivity target) {
    // The lookup root is the window decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserRegisterActivity_ViewBinding(final NewUserRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.metRegisterPhone = Utils.findRequiredViewAsType(source, R.id.met_register_phone, "field 'metRegisterPhone'", MaterialEditText.class);
    target.metRegisterCode = Utils.findRequiredViewAsType(source, R.id.met_register_code, "field 'metRegisterCode'", MaterialEditText.class);
    // One lookup serves both the field and the listener. castView then checks the type and fails
    // with a message naming the field if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_register_getcode, "field 'tvRegisterGetcode' and method 'onViewClicked'");
    target.tvRegisterGetcode = Utils.castView(view, R.id.tv_register_getcode, "field 'tvRegisterGetcode'", TextView.class);
    tvRegisterGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id or wrong type for the invitation field fails here with an exception naming the
    // field.
    target.metRegisterInvitationCode = Utils.findRequiredViewAsType(source, R.id.met_register_invitationCode, "field 'metRegisterInvitationCode'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    // The debouncing listener ignores a repeat click that arrives before the first is handled.
    // This adds to the activity disabling the button during the request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement link has no field in the activity, so this binding holds the only reference to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_registerAgreement, "method 'onViewClicked'");
    registerAgreementView = view;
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
    NewUserRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.metRegisterPhone = null;
    target.metRegisterCode = null;
    target.tvRegisterGetcode = null;
    target.metRegisterInvitationCode = null;
    target.btnRegister = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener classes.
    tvRegisterGetcodeView.setOnClickListener(null);
    tvRegisterGetcodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    registerAgreementView.setOnClickListener(null);
    registerAgreementView = null;
  }
}
