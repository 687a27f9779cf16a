package com.selnetec.shop.box.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selnetec.shop.box.R;

/**
 * Bottom dialog for choosing how to pay the amount shown. getPayType() is -1 until a method is
 * picked, 1 for WeChat Pay and 2 for Alipay. Confirming does not close it; the caller decides.
 */
public class PayDialog extends Dialog {
    /**
     * Called with this dialog and the clicked view.
     */
    public interface OnCancelClickListener {
        void onClick(Dialog dialog, View view);
    }

    private final TextView tvMoney;
    private final RadioGroup rgPayType;

    public PayDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_pay);
        tvMoney = findViewById(R.id.tv_money);
        rgPayType = findViewById(R.id.rg_payType);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setMoney(double money) {
        tvMoney.setText("¥" + String.format("%.2f", money));
    }

    public int getPayType() {
        int checked = rgPayType.getCheckedRadioButtonId();
        return checked == R.id.rb_wxPay ? 1 : checked == R.id.rb_aliPay ? 2 : -1;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        findViewById(R.id.cancel).setOnClickListener(v -> listener.onClick(this, v));
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        findViewById(R.id.confirm).setOnClickListener(listener);
    }
}
