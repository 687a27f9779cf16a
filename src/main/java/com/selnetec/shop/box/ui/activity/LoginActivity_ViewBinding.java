/*
 * Looks up LoginActivity's views under a root view, assigns them to the activity's annotated
 * fields and routes clicks on four controls to onViewClicked. Each clickable view is also kept in
 * a field here so unbind can detach its listener. unbind clears both the activity fields and these
 * references, and can run only once per instance.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvLoginGetcodeView;

  private View btnLoginView;

  private View tvNewUserRegistView;

  private View btnWxLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no explicit root, the activity's window decor view is the search root, so the views
    // must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing or wrongly typed view makes the lookup fail, and the quoted text
    // names the field in that error.
    target.metLoginPhone = Utils.findRequiredViewAsType(source, R.id.met_login_phone, "field 'metLoginPhone'", MaterialEditText.class);
    target.metLoginCode = Utils.findRequiredViewAsType(source, R.id.met_login_code, "field 'metLoginCode'", MaterialEditText.class);
    // This id is both a field and a click target, so the view is found once, cast for the field
    // and saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login_getcode, "field 'tvLoginGetcode' and method 'onViewClicked'");
    target.tvLoginGetcode = Utils.castView(view, R.id.tv_login_getcode, "field 'tvLoginGetcode'", TextView.class);
    tvLoginGetcodeView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before forwarding
    // to onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only views get no activity field; only the reference here is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_newUserRegist, "method 'onViewClicked'");
    tvNewUserRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wxLogin, "method 'onViewClicked'");
    btnWxLoginView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call finds null and throws.
    this.target = null;

    target.metLoginPhone = null;
    target.metLoginCode = null;
    target.tvLoginGetcode = null;
    target.btnLogin = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which capture the
    // activity.
    tvLoginGetcodeView.setOnClickListener(null);
    tvLoginGetcodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvNewUserRegistView.setOnClickListener(null);
    tvNewUserRegistView = null;
    btnWxLoginView.setOnClickListener(null);
    btnWxLoginView = null;
  }
}
