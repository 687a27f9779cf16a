/*
 * Connects FillInLogisticsInfoActivity's annotated view fields and submit handler to the views in
 * its layout. The constructor looks up each view by id in a source view (the window's decor view
 * by default), assigns it to the activity's field, and wraps the submit button in a debouncing
 * click listener that calls onViewClicked. unbind undoes this: it drops the target, nulls the four
 * fields and detaches the listener. A second call throws, because the target is already null.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;
import com.selnetec.shop.box.ui.widget.MyGridView;

public class FillInLogisticsInfoActivity_ViewBinding implements Unbinder {
    private FillInLogisticsInfoActivity target;

    private View btnSubmitView;

    @UiThread
    public FillInLogisticsInfoActivity_ViewBinding(FillInLogisticsInfoActivity target) {
        // Uses the whole window's decor view as the search root, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillInLogisticsInfoActivity_ViewBinding(final FillInLogisticsInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type, naming the field
        // in the message.
        target.gvCertificate = Utils.findRequiredViewAsType(source, R.id.gv_certificate, "field 'gvCertificate'", MyGridView.class);
        target.etLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.et_logisticsNumber, "field 'etLogisticsNumber'", EditText.class);
        target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contactNumber, "field 'etContactNumber'", EditText.class);
        target.spinnerLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.spinner_logisticsCompany, "field 'spinnerLogisticsCompany'", AppCompatSpinner.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        btnSubmitView = view;
        // The debouncing listener drops repeat clicks that come in too quickly, which keeps rapid
        // taps from firing onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FillInLogisticsInfoActivity target = this.target;
        // The null target marks bindings already cleared, so unbind works only once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.gvCertificate = null;
        target.etLogisticsNumber = null;
        target.etContactNumber = null;
        target.spinnerLogisticsCompany = null;

        // Detaches the listener so the button no longer holds a reference back to the activity.
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
