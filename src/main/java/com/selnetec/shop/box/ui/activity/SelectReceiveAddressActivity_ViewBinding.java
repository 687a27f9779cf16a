/*
 * Connects a SelectReceiveAddressActivity to its layout. It fills the address list, add button and
 * network error view fields by id. Debounced clicks on the add view go to onViewClicked. unbind
 * nulls those fields and removes the click listener, and it may run only once per instance.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class SelectReceiveAddressActivity_ViewBinding implements Unbinder {
  private SelectReceiveAddressActivity target;

  private View addView;

  @UiThread
  public SelectReceiveAddressActivity_ViewBinding(SelectReceiveAddressActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SelectReceiveAddressActivity_ViewBinding(final SelectReceiveAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.mAddressRV = Utils.findRequiredViewAsType(source, R.id.addressRV, "field 'mAddressRV'", RecyclerView.class);
    // One lookup serves both as the add button field and as the click target. A missing id fails
    // with a message naming both uses.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // errorView is stored as a plain View, so no type check is made for it.
    target.errorView = Utils.findRequiredView(source, R.id.net_error, "field 'errorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectReceiveAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressRV = null;
    target.add = null;
    target.errorView = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
