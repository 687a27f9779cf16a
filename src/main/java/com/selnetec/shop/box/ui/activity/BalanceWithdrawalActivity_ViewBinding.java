/*
 * Binds the activity's views by id and routes their clicks. The constructor looks up each required
 * view and stores it in the matching field of the target. It gives five views a debounced click
 * listener that forwards to onViewClicked. Views that only receive clicks are kept in local fields
 * so unbind can detach their listeners. unbind clears both the target's fields and these
 * listeners, and may run only once per binding.
 */
package com.selnetec.shop.box.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetec.shop.box.R;

public class BalanceWithdrawalActivity_ViewBinding implements Unbinder {
    /**
     * Holds the target until unbind so the click listeners can reach it.
     */
    private BalanceWithdrawalActivity target;

    /**
     * Kept only so unbind can remove the listeners; btn_update, btn_confirmSubmit and
     * btn_commonProblem have no target field, so these fields are their only references here.
     */
    private View llAddBankView;
    private View tvGetCodeView;
    private View btnUpdateView;
    private View btnConfirmSubmitView;
    private View btnCommonProblemView;

    @UiThread
    public BalanceWithdrawalActivity_ViewBinding(BalanceWithdrawalActivity target) {
        // Uses the window's decor view as the root, so every id must be found in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceWithdrawalActivity_ViewBinding(final BalanceWithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method if the id is missing
        // from the layout, so removing or renaming an id breaks binding when the screen opens.
        view = Utils.findRequiredView(source, R.id.ll_addBank, "field 'llAddBank' and method 'onViewClicked'");
        target.llAddBank = Utils.castView(view, R.id.ll_addBank, "field 'llAddBank'", LinearLayout.class);
        llAddBankView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on submit or get-code
        // yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are found and cast in one step; a widget of the wrong type also fails here.
        target.llShowBankInfo = Utils.findRequiredViewAsType(source, R.id.ll_showBankInfo, "field 'llShowBankInfo'", LinearLayout.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tvBankName'", TextView.class);
        target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankNumber, "field 'tvBankNumber'", TextView.class);
        target.tvKtxAmount = Utils.findRequiredViewAsType(source, R.id.tv_ktxAmount, "field 'tvKtxAmount'", TextView.class);
        target.editTxAmount = Utils.findRequiredViewAsType(source, R.id.edit_txAmount, "field 'editTxAmount'", EditText.class);
        target.tvTaxes = Utils.findRequiredViewAsType(source, R.id.tv_taxes, "field 'tvTaxes'", TextView.class);
        // Bound as TextView to match the field's declared type.
        target.editTxPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_txPhoneNumber, "field 'editTxPhoneNumber'", TextView.class);
        target.editVerifiCode = Utils.findRequiredViewAsType(source, R.id.edit_verifiCode, "field 'editVerifiCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCashWithdrawalNotice = Utils.findRequiredViewAsType(source, R.id.tv_cashWithdrawalNotice, "field 'tvCashWithdrawalNotice'", TextView.class);
        // These three buttons have no field in the target; only their listener is set.
        view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
        btnUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirmSubmit, "method 'onViewClicked'");
        btnConfirmSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commonProblem, "method 'onViewClicked'");
        btnCommonProblemView = view;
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
        // Copying the target into a local first lets this detect a second call: target is null
        // after the first unbind, so the check throws.
        BalanceWithdrawalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity no longer points at these views; code that
        // touches them after unbind will get null.
        target.llAddBank = null;
        target.llShowBankInfo = null;
        target.tvBankName = null;
        target.tvBankNumber = null;
        target.tvKtxAmount = null;
        target.editTxAmount = null;
        target.tvTaxes = null;
        target.editTxPhoneNumber = null;
        target.editVerifiCode = null;
        target.tvGetCode = null;
        target.tvCashWithdrawalNotice = null;

        // Each listener is removed before its reference is dropped, so later clicks no longer
        // reach the target.
        llAddBankView.setOnClickListener(null);
        llAddBankView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        btnUpdateView.setOnClickListener(null);
        btnUpdateView = null;
        btnConfirmSubmitView.setOnClickListener(null);
        btnConfirmSubmitView = null;
        btnCommonProblemView.setOnClickListener(null);
        btnCommonProblemView = null;
    }
}
