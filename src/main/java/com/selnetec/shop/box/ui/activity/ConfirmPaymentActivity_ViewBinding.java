/*
 * Connects ConfirmPaymentActivity's annotated fields and click handler to the views in its layout,
 * in the pattern ButterKnife uses. The constructor looks up each view by id, casts it to the
 * field's type, fails if the view is absent, and wires the address row and the confirm button to
 * onViewClicked. unbind reverses this once: it clears the fields, detaches both listeners and
 * drops its own references.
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

public class ConfirmPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ConfirmPaymentActivity target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View btnConfirmPaymentView;
    private View rlAddressView;

    @UiThread
    public ConfirmPaymentActivity_ViewBinding(ConfirmPaymentActivity target) {
        // Without an explicit source view, the window's decor view is searched, which covers the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmPaymentActivity_ViewBinding(final ConfirmPaymentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup names its field in the message, so a missing or wrongly typed view in the
        // layout reports which field failed.
        target.ivPersonalImage = Utils.findRequiredViewAsType(source, R.id.iv_personalImage, "field 'ivPersonalImage'", ImageView.class);
        target.tvReferrer = Utils.findRequiredViewAsType(source, R.id.tv_referrer, "field 'tvReferrer'", TextView.class);
        target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_productImg, "field 'ivProductImg'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_productTitle, "field 'tvProductTitle'", TextView.class);
        target.tvProductMoney = Utils.findRequiredViewAsType(source, R.id.tv_productMoney, "field 'tvProductMoney'", TextView.class);
        target.tvActuallyPaidMoney = Utils.findRequiredViewAsType(source, R.id.tv_actuallyPaidMoney, "field 'tvActuallyPaidMoney'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        rlAddressView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap on the address row
        // starts the picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirmPayment, "method 'onViewClicked'");
        btnConfirmPaymentView = view;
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
        ConfirmPaymentActivity target = this.target;
        // A second unbind call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPersonalImage = null;
        target.tvReferrer = null;
        target.ivProductImg = null;
        target.tvProductTitle = null;
        target.tvProductMoney = null;
        target.tvActuallyPaidMoney = null;
        target.name = null;
        target.phoneNum = null;
        target.address = null;
        target.rl = null;
        target.ll = null;

        // Removing the listeners releases the anonymous classes that hold the activity through the
        // captured target.
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        btnConfirmPaymentView.setOnClickListener(null);
        btnConfirmPaymentView = null;
    }
}
