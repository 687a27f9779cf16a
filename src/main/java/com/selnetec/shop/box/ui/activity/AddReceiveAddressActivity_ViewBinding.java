/*
 * Binds AddReceiveAddressActivity's view fields to its layout and sends clicks on the region label
 * and the save button to onViewClicked. The save button has no field in the activity, so it is
 * looked up only for its listener and kept here for unbind. unbind clears the fields and listeners
 * and may run only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class AddReceiveAddressActivity_ViewBinding implements Unbinder {
  private AddReceiveAddressActivity target;

  private View selectRegionView;

  private View saveView;

  @UiThread
  public AddReceiveAddressActivity_ViewBinding(AddReceiveAddressActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReceiveAddressActivity_ViewBinding(final AddReceiveAddressActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.selectRegion, "field 'selectRegion' and method 'onViewClicked'");
    target.selectRegion = Utils.castView(view, R.id.selectRegion, "field 'selectRegion'", TextView.class);
    selectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", EditText.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detailAddress, "field 'detailAddress'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // Looked up only to attach the listener; the description names just the method because no
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    // Debounced so a quick second tap is dropped before onViewClicked, which recognises save by
    // its view id.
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
    AddReceiveAddressActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectRegion = null;
    target.name = null;
    target.phoneNum = null;
    target.detailAddress = null;
    target.checkbox = null;

    selectRegionView.setOnClickListener(null);
    selectRegionView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
