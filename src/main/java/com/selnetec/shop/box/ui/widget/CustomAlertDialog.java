/*
 * Wraps a Dialog whose title, message and two buttons are filled in by chained setters. builder()
 * must be called first, because it inflates the views and creates the dialog; any setter or show
 * called before it hits null fields. Each setter makes only its own part visible.
 */
package com.selnetec.shop.box.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnetec.shop.box.R;

/**
 * A message dialog built fluently: new CustomAlertDialog(ctx).builder().setTitle(..).setMsg(..)
 * .setNegativeButton(..).setPositiveButton(..).show(). Only the parts that were set are shown; a
 * button runs its listener and then closes the dialog.
 */
public class CustomAlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle, txtMsg, btnNeg, btnPos;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public CustomAlertDialog builder() {
        // The layout is inflated with no parent because the dialog supplies its own window.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_alert, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.CommonAlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        txtTitle.setText(title);
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomAlertDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomAlertDialog setCancelable(boolean cancelable) {
        // Controls whether the back key closes the dialog.
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return setButton(btnNeg, text, listener);
    }

    public CustomAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return setButton(btnPos, text, listener);
    }

    private CustomAlertDialog setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener may be null; either way, the button click then closes the dialog.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        dialog.show();
        // The window size is set after show(). Its width is 80% of the screen, for example 864 px
        // on a screen 1080 px wide.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
