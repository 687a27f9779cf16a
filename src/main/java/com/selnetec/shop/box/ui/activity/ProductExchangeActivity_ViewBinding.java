/*
 * Connects ProductExchangeActivity's thirteen view fields to its layout and routes taps on the
 * address row and the confirm button to onViewClicked. Each view is looked up by id under the
 * given root, the decor view by default, and the lookup fails if a view is missing or has the
 * wrong type. unbind clears those fields and the two listeners, and it throws if called a second
 * time.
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

public class ProductExchangeActivity_ViewBinding implements Unbinder {
    private ProductExchangeActivity target;

    /**
     * Kept only so unbind can detach their listeners, since the activity has no fields for these
     * two views.
     */
    private View viewRlAddress;
    private View viewConfirm;

    @UiThread
    public ProductExchangeActivity_ViewBinding(ProductExchangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductExchangeActivity_ViewBinding(final ProductExchangeActivity target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phoneNum, "field 'phoneNum'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.productTitle = Utils.findRequiredViewAsType(source, R.id.productTitle, "field 'productTitle'", TextView.class);
        target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", TextView.class);
        target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
        target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.postage = Utils.findRequiredViewAsType(source, R.id.postage, "field 'postage'", TextView.class);
        target.spend = Utils.findRequiredViewAsType(source, R.id.spend, "field 'spend'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
        viewRlAddress = view;
        // Both listeners pass the tapped view, so onViewClicked tells them apart by id. Repeat
        // taps are ignored until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        viewConfirm = view;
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
        ProductExchangeActivity target;
        target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before anything else, so a repeat call hits the exception above.
        this.target = null;

        target.name = null;
        target.phoneNum = null;
        target.address = null;
        target.rl = null;
        target.ll = null;
        target.image = null;
        target.productTitle = null;
        target.color = null;
        target.model = null;
        target.integral = null;
        target.num = null;
        target.postage = null;
        target.spend = null;

        // The listeners capture the activity, so they are removed before the view references are
        // dropped.
        viewRlAddress.setOnClickListener(null);
        viewRlAddress = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
