/*
 * Wires ConfirmPayActivity's radio group, image grid and amount text to views under a root view.
 * Clicks on btn_copyCardNo, btn_copyZfb and btn_alreadyPaid all go to the single onViewClicked
 * method, which tells them apart by view id. The button views are kept so unbind can detach their
 * listeners. unbind also clears the bound fields and throws on a second call, since target is
 * already null by then.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.MyGridView;

public class ConfirmPayActivity_ViewBinding implements Unbinder {
  private ConfirmPayActivity target;

  private View btnCopyCardNoView;

  private View btnCopyZfbView;

  private View btnAlreadyPaidView;

  @UiThread
  public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
    // The decor view root means the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, at bind time, rather than later on first use.
    target.rgDocumentType = Utils.findRequiredViewAsType(source, R.id.rg_documentType, "field 'rgDocumentType'", RadioGroup.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", MyGridView.class);
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_rechargeAmount, "field 'tvRechargeAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copyCardNo, "method 'onViewClicked'");
    btnCopyCardNoView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copyZfb, "method 'onViewClicked'");
    btnCopyZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_alreadyPaid, "method 'onViewClicked'");
    btnAlreadyPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgDocumentType = null;
    target.gvPic = null;
    target.tvRechargeAmount = null;

    // Listeners are removed so the buttons stop holding the activity through these anonymous
    // listeners, which each capture target.
    btnCopyCardNoView.setOnClickListener(null);
    btnCopyCardNoView = null;
    btnCopyZfbView.setOnClickListener(null);
    btnCopyZfbView = null;
    btnAlreadyPaidView.setOnClickListener(null);
    btnAlreadyPaidView = null;
  }
}
