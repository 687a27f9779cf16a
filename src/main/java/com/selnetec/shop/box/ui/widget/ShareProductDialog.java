package com.selnetec.shop.box.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.selnetec.shop.box.R;

/**
 * Bottom dialog with the share targets R.id.shareWX (WeChat friend), R.id.shareFriends (Moments)
 * and R.id.shareImage (share as image). A tap closes it and hands the tapped view to the listener.
 */
public class ShareProductDialog extends Dialog {
    public interface OnShareItemClickListener {
        void onShareItemClick(View view);
    }

    private OnShareItemClickListener listener;

    public ShareProductDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_share_product);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View.OnClickListener click = v -> {
            dismiss();
            if (listener != null && v.getId() != R.id.cancel) {
                listener.onShareItemClick(v);
            }
        };
        for (int id : new int[]{R.id.shareWX, R.id.shareFriends, R.id.shareImage, R.id.cancel}) {
            findViewById(id).setOnClickListener(click);
        }
    }

    public void setListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }
}
