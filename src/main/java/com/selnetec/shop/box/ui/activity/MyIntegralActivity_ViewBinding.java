/*
 * Connects MyIntegralActivity to its layout. It puts the balance label into the activity's field
 * and attaches click listeners to the three buttons, all forwarding to onViewClicked. It keeps its
 * own references to those buttons so unbind can detach them later. unbind may run only once; a
 * second call throws.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View pointsDetailsView;
  private View pointsTransferView;
  private View pointsMallView;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing from the layout or the view is not a TextView, so a
    // layout mismatch fails here instead of on first use.
    target.tvPointsAvailable = Utils.findRequiredViewAsType(source, R.id.tv_pointsAvailable, "field 'tvPointsAvailable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pointsDetails, "method 'onViewClicked'");
    pointsDetailsView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a double tap opens the details screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pointsTransfer, "method 'onViewClicked'");
    pointsTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pointsMall, "method 'onViewClicked'");
    pointsMallView = view;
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
    MyIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.tvPointsAvailable = null;

    // Each listener is removed before its reference is dropped, so the buttons no longer hold the
    // anonymous listeners that capture the activity.
    pointsDetailsView.setOnClickListener(null);
    pointsDetailsView = null;
    pointsTransferView.setOnClickListener(null);
    pointsTransferView = null;
    pointsMallView.setOnClickListener(null);
    pointsMallView = null;
  }
}
