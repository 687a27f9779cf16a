/*
 * Binds the order-detail activity's views from a root view into its fields and wires seven buttons
 * to one click handler. The constructor runs every lookup at once, so the layout must contain each
 * id or binding fails. unbind reverses the work: it nulls every field it set and detaches the
 * button listeners. It must be called exactly once after binding, because a second call throws.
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

/**
 * Implements ButterKnife's Unbinder, so the activity can release every binding with a single
 * unbind call.
 */
public class BrandOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private BrandOrderDetailActivity target;

  /**
   * Each buttonNView keeps the clickable view so unbind can still reach it to detach its listener
   * after the activity's own field has been nulled.
   */
  private View button1View;

  private View button2View;

  private View button3View;

  private View button4View;

  private View button5View;

  private View button6View;

  private View button7View;

  @UiThread
  public BrandOrderDetailActivity_ViewBinding(BrandOrderDetailActivity target) {
    // Binding an activity uses its window's decor view as the root, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandOrderDetailActivity_ViewBinding(final BrandOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the stated class;
    // the quoted text names the field in that error message.
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc, "field 'tvOrderDesc'", TextView.class);
    target.llRemainingPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_remainingPaymentTime, "field 'llRemainingPaymentTime'", LinearLayout.class);
    target.cvRemainingPaymentTime = Utils.findRequiredViewAsType(source, R.id.cv_remainingPaymentTime, "field 'cvRemainingPaymentTime'", CountdownView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_addressPhoneNum, "field 'tvAddressPhoneNum'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouseName, "field 'tvWarehouseName'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvActuallyPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_actuallyPaidMoney, "field 'tvActuallyPaidMoney'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'tvPayTime'", TextView.class);
    target.llPaymentTime = Utils.findRequiredViewAsType(source, R.id.ll_paymentTime, "field 'llPaymentTime'", LinearLayout.class);
    target.llDeliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_deliveryTime, "field 'llDeliveryTime'", LinearLayout.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tvDeliveryTime'", TextView.class);
    // The button is looked up untyped first, so the same view can be cast into the activity's
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", TextView.class);
    button1View = view;
    // All seven buttons call the same onViewClicked with the tapped view, so the activity must
    // tell them apart by view id; the debouncing listener drops repeat taps that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", TextView.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onViewClicked'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", TextView.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'onViewClicked'");
    target.button4 = Utils.castView(view, R.id.button4, "field 'button4'", TextView.class);
    button4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'onViewClicked'");
    target.button5 = Utils.castView(view, R.id.button5, "field 'button5'", TextView.class);
    button5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button6, "field 'button6' and method 'onViewClicked'");
    target.button6 = Utils.castView(view, R.id.button6, "field 'button6'", TextView.class);
    button6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button7, "field 'button7' and method 'onViewClicked'");
    target.button7 = Utils.castView(view, R.id.button7, "field 'button7'", TextView.class);
    button7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last bindings are plain lookups with no listener, so no view reference is kept for
    // them.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvGoodTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_goodTotalMoney, "field 'tvGoodTotalMoney'", TextView.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goodsList, "field 'rvGoodsList'", RecyclerView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logisticsInfo, "field 'llLogisticsInfo'", LinearLayout.class);
    target.tvLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsInfo, "field 'tvLogisticsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandOrderDetailActivity target = this.target;
    // Because target is nulled on the first call, a second unbind finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views.
    target.tvOrderDesc = null;
    target.llRemainingPaymentTime = null;
    target.cvRemainingPaymentTime = null;
    target.tvAddressName = null;
    target.tvAddressPhoneNum = null;
    target.tvDetailAddress = null;
    target.tvWarehouseName = null;
    target.tvFreight = null;
    target.tvActuallyPaidMoney = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.llPaymentTime = null;
    target.llDeliveryTime = null;
    target.tvDeliveryTime = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.llBottom = null;
    target.tvGoodTotalMoney = null;
    target.rvGoodsList = null;
    target.llLogisticsInfo = null;
    target.tvLogisticsInfo = null;

    // Each anonymous listener holds the final target, so it is removed from its view; otherwise
    // the view would keep a path back to the activity.
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    button4View.setOnClickListener(null);
    button4View = null;
    button5View.setOnClickListener(null);
    button5View = null;
    button6View.setOnClickListener(null);
    button6View = null;
    button7View.setOnClickListener(null);
    button7View = null;
  }
}
