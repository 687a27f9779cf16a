/*
 * Binds the views and click handlers of a fitting-room order detail screen to an activity's
 * fields, and clears them again on unbind. One constructor looks up each required view under a
 * source view, stores it in the matching field of the activity, and attaches a debounced click
 * listener to three of the buttons. Each of those listeners forwards the clicked view to the
 * activity's single onViewClicked method. unbind nulls every field it filled and detaches the
 * three listeners, and it may run only once per binding.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.selnetec.shop.box.R;

/**
 * ButterKnife.bind on a FittingRoomOrderDetailActivity finds this class by its name and calls the
 * (target, View) constructor, so the constructor signature must stay as it is.
 */
public class FittingRoomOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to detect a second call.
   */
  private FittingRoomOrderDetailActivity target;

  /**
   * Kept so unbind can remove the listener it set; the cast field on the activity is cleared
   * before that happens.
   */
  private View buyNowClickView;

  private View button1ClickView;

  private View button2ClickView;

  @UiThread
  public FittingRoomOrderDetailActivity_ViewBinding(FittingRoomOrderDetailActivity target) {
    // The activity form searches the whole window, starting at the decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FittingRoomOrderDetailActivity_ViewBinding(final FittingRoomOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing
    // under source or the view has the wrong type, so a layout change fails at bind time and not
    // later with a null field.
    target.orderStatusBar = Utils.findRequiredViewAsType(source, R.id.orderStatusBar, "field 'orderStatusBar'", LinearLayout.class);
    target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.orderStatusText, "field 'orderStatusText'", TextView.class);
    target.cvRemainingPaymentTime = Utils.findRequiredViewAsType(source, R.id.cv_remainingPaymentTime, "field 'cvRemainingPaymentTime'", CountdownView.class);
    target.llRemainingPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_remainingPaymentTime, "field 'llRemainingPaymentTime'", LinearLayout.class);
    // topDivider is typed as a plain View, so it is found without a cast.
    target.topDivider = Utils.findRequiredView(source, R.id.topDivider, "field 'topDivider'");
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_addressPhoneNum, "field 'tvAddressPhoneNum'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvActuallyPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_actuallyPaidMoney, "field 'tvActuallyPaidMoney'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.ll_listNum = Utils.findRequiredViewAsType(source, R.id.ll_listNum, "field 'll_listNum'", LinearLayout.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.ll_createTime = Utils.findRequiredViewAsType(source, R.id.ll_createTime, "field 'll_createTime'", LinearLayout.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_deliveryTime, "field 'llDeliveryTime'", LinearLayout.class);
    target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNumber, "field 'tvLogisticsNumber'", TextView.class);
    target.llLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.ll_logisticsNumber, "field 'llLogisticsNumber'", LinearLayout.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_paymentTime, "field 'tvPaymentTime'", TextView.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_paymentTime, "field 'llPaymentTime'", LinearLayout.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transactionTime, "field 'tvTransactionTime'", TextView.class);
    target.llTransactionTime = Utils.findRequiredViewAsType(source, R.id.ll_transactionTime, "field 'llTransactionTime'", LinearLayout.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_goodTotalMoney, "field 'tvGoodTotalMoney'", TextView.class);
    // One lookup serves both the field and the click handler; the description string names both so
    // a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.buyNow, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view, R.id.buyNow, "field 'buyNow'", TextView.class);
    buyNowClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread has reset
    // its flag after the first click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // buyNow, button1 and button2 all call the same method with the clicked view, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", TextView.class);
    button1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", TextView.class);
    button2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goodsList, "field 'rvGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FittingRoomOrderDetailActivity target = this.target;
    // A second unbind fails here, because the first call set target to null before clearing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusBar = null;
    target.orderStatusText = null;
    target.cvRemainingPaymentTime = null;
    target.llRemainingPaymentTime = null;
    target.topDivider = null;
    target.tvAddressName = null;
    target.tvAddressPhoneNum = null;
    target.tvDetailAddress = null;
    target.tvWarehouseName = null;
    target.tvFreight = null;
    target.tvActuallyPaidMoney = null;
    target.rlAddress = null;
    target.ll_listNum = null;
    target.tvOrderNumber = null;
    target.ll_createTime = null;
    target.tvCreateTime = null;
    target.tvDeliveryTime = null;
    target.llDeliveryTime = null;
    target.tvLogisticsNumber = null;
    target.llLogisticsNumber = null;
    target.tvPaymentTime = null;
    target.llPaymentTime = null;
    target.tvTransactionTime = null;
    target.llTransactionTime = null;
    target.tvGoodTotalMoney = null;
    target.buyNow = null;
    target.button1 = null;
    target.button2 = null;
    target.llBottom1 = null;
    target.rvGoodsList = null;

    // Each anonymous listener holds the activity, so removing it stops the view from keeping the
    // activity alive after unbind.
    buyNowClickView.setOnClickListener(null);
    buyNowClickView = null;
    button1ClickView.setOnClickListener(null);
    button1ClickView = null;
    button2ClickView.setOnClickListener(null);
    button2ClickView = null;
  }
}
