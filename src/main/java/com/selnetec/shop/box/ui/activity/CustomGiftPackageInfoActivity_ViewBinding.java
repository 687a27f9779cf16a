/*
 * Connects CustomGiftPackageInfoActivity's annotated view fields and its click handler to the
 * layout. The constructor looks up each id in the source view and assigns the typed fields. It
 * also gives the four clickable ids a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind undoes all of this and may be called only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class CustomGiftPackageInfoActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value then marks the bindings as already released.
   */
  private CustomGiftPackageInfoActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can remove
   * their listeners.
   */
  private View contactCustomerServiceView;

  private View viewLogisticsView;

  private View confirmReceiptView;

  private View continuePayView;

  @UiThread
  public CustomGiftPackageInfoActivity_ViewBinding(CustomGiftPackageInfoActivity target) {
    // Without an explicit source, lookups start from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomGiftPackageInfoActivity_ViewBinding(final CustomGiftPackageInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is missing or the view has another type.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivConfirmPaymentGoodImage = Utils.findRequiredViewAsType(source, R.id.iv_confirmPaymentGoodImage, "field 'ivConfirmPaymentGoodImage'", ImageView.class);
    target.tvConfirmPaymentGoodName = Utils.findRequiredViewAsType(source, R.id.tv_confirmPaymentGoodName, "field 'tvConfirmPaymentGoodName'", TextView.class);
    target.tvConfirmPaymentGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_confirmPaymentGoodPrice, "field 'tvConfirmPaymentGoodPrice'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_orderSn, "field 'tvOrderSn'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_payStatus, "field 'tvPayStatus'", TextView.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_paymentTime, "field 'llPaymentTime'", LinearLayout.class);
    target.rlPayStatus = Utils.findRequiredViewAsType(source, R.id.rl_payStatus, "field 'rlPayStatus'", RelativeLayout.class);
    // Each clickable view is found once and then cast, so a single lookup serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_contactCustomerService, "field 'btnContactCustomerService' and method 'onViewClicked'");
    target.btnContactCustomerService = Utils.castView(view, R.id.btn_contactCustomerService, "field 'btnContactCustomerService'", TextView.class);
    contactCustomerServiceView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_viewLogistics, "field 'btnViewLogistics' and method 'onViewClicked'");
    target.btnViewLogistics = Utils.castView(view, R.id.btn_viewLogistics, "field 'btnViewLogistics'", TextView.class);
    viewLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirmReceipt, "field 'btnConfirmReceipt' and method 'onViewClicked'");
    target.btnConfirmReceipt = Utils.castView(view, R.id.btn_confirmReceipt, "field 'btnConfirmReceipt'", TextView.class);
    confirmReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_continuePay has no field in the activity and is bound only for the click handler, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_continuePay, "method 'onViewClicked'");
    continuePayView = view;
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
    CustomGiftPackageInfoActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referencing the views after unbind.
    target.tvNickName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.ivConfirmPaymentGoodImage = null;
    target.tvConfirmPaymentGoodName = null;
    target.tvConfirmPaymentGoodPrice = null;
    target.tvOrderSn = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.llBottom = null;
    target.tvPayStatus = null;
    target.llPaymentTime = null;
    target.rlPayStatus = null;
    target.btnContactCustomerService = null;
    target.btnViewLogistics = null;
    target.btnConfirmReceipt = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    contactCustomerServiceView.setOnClickListener(null);
    contactCustomerServiceView = null;
    viewLogisticsView.setOnClickListener(null);
    viewLogisticsView = null;
    confirmReceiptView.setOnClickListener(null);
    confirmReceiptView = null;
    continuePayView.setOnClickListener(null);
    continuePayView = null;
  }
}
