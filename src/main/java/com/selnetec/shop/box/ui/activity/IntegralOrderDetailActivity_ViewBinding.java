/*
 * Binds the fields of IntegralOrderDetailActivity to views found under a source view, and sends
 * clicks on six buttons to the activity's onViewClicked(View); unbind() reverses all of it. Each
 * lookup uses ButterKnife's Utils, which fails with an exception naming the field when an id is
 * missing or the view has another type, so the layout must keep every id used here. The
 * one-argument constructor searches the window's decor view, so it must run after the activity has
 * set its content view. unbind() may run only once.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.selnetec.shop.box.R;

public class IntegralOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind() sets it to null, and that null is how a second unbind()
   * call is detected.
   */
  private IntegralOrderDetailActivity target;

  /**
   * This is the same view object as target.button1. It is kept here because unbind() clears the
   * activity's field before it removes the listener.
   */
  private View button1ClickView;

  private View button2ClickView;

  private View button3ClickView;

  private View button4ClickView;

  private View button5ClickView;

  private View button6ClickView;

  @UiThread
  public IntegralOrderDetailActivity_ViewBinding(IntegralOrderDetailActivity target) {
    // The decor view is the root of the whole window, so it contains every id in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralOrderDetailActivity_ViewBinding(final IntegralOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The string argument is used only in the exception message when the view cannot be found or
    // has the wrong type.
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc, "field 'tvOrderDesc'", TextView.class);
    target.llRemainingPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_remainingPaymentTime, "field 'llRemainingPaymentTime'", LinearLayout.class);
    target.cvRemainingPaymentTime = Utils.findRequiredViewAsType(source, R.id.cv_remainingPaymentTime, "field 'cvRemainingPaymentTime'", CountdownView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_addressPhoneNum, "field 'tvAddressPhoneNum'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvGoodMoney = Utils.findRequiredViewAsType(source, R.id.tv_goodMoney, "field 'tvGoodMoney'", TextView.class);
    target.tvGoodActuallyMoney = Utils.findRequiredViewAsType(source, R.id.tv_goodActuallyMoney, "field 'tvGoodActuallyMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llActuallyPaidMoney = Utils.findRequiredViewAsType(source, R.id.ll_actuallyPaidMoney, "field 'llActuallyPaidMoney'", LinearLayout.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_paymentTime, "field 'llPaymentTime'", LinearLayout.class);
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_deliveryTime, "field 'llDeliveryTime'", LinearLayout.class);
    target.llTransactionTime = Utils.findRequiredViewAsType(source, R.id.ll_transactionTime, "field 'llTransactionTime'", LinearLayout.class);
    // Each button is both a field and a click source. It is looked up once as a plain View, cast
    // into the field, and the same reference is saved for unbind().
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", TextView.class);
    button1ClickView = view;
    // ButterKnife's debouncing listener drops further clicks until its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the one shared handler can tell the six buttons apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    // Buttons 2 to 6 repeat the button1 pattern, and every one of them calls the same
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", TextView.class);
    button2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onViewClicked'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", TextView.class);
    button3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'onViewClicked'");
    target.button4 = Utils.castView(view, R.id.button4, "field 'button4'", TextView.class);
    button4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'onViewClicked'");
    target.button5 = Utils.castView(view, R.id.button5, "field 'button5'", TextView.class);
    button5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button6, "field 'button6' and method 'onViewClicked'");
    target.button6 = Utils.castView(view, R.id.button6, "field 'button6'", TextView.class);
    button6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields from here on are plain views with no click binding.
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goodsList, "field 'rvGoodsList'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logisticsInfo, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsInfo, "field 'tvLogisticsInfo'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transactionTime, "field 'tvTransactionTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local first, so its fields can still be cleared after
    // this.target is set to null.
    IntegralOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else marks the binding as used, so a second call throws
    // even if a later step fails.
    this.target = null;

    // Nulling the fields drops the activity's references to the old view tree. After unbind() the
    // activity must not read any of these fields.
    target.tvOrderDesc = null;
    target.llRemainingPaymentTime = null;
    target.cvRemainingPaymentTime = null;
    target.tvAddressName = null;
    target.tvAddressPhoneNum = null;
    target.tvDetailAddress = null;
    target.tvFreight = null;
    target.tvGoodMoney = null;
    target.tvGoodActuallyMoney = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.llActuallyPaidMoney = null;
    target.llPaymentTime = null;
    target.llDeliveryTime = null;
    target.llTransactionTime = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.rvGoodsList = null;
    target.llBottom = null;
    target.llLogisticsInfo = null;
    target.tvLogisticsInfo = null;
    target.tvDeliveryTime = null;
    target.tvTransactionTime = null;

    // The anonymous listeners capture target. Removing them stops the views from keeping the
    // activity reachable.
    button1ClickView.setOnClickListener(null);
    button1ClickView = null;
    button2ClickView.setOnClickListener(null);
    button2ClickView = null;
    button3ClickView.setOnClickListener(null);
    button3ClickView = null;
    button4ClickView.setOnClickListener(null);
    button4ClickView = null;
    button5ClickView.setOnClickListener(null);
    button5ClickView = null;
    button6ClickView.setOnClickListener(null);
    button6ClickView = null;
  }
}
