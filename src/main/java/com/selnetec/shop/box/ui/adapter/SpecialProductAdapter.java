/*
 * Binds string items only to add strike-through to each row's original-price view. The item string
 * itself is not displayed here, and the flag is never cleared.
 */
package com.selnetec.shop.box.ui.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;

import java.util.List;

public class SpecialProductAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public SpecialProductAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView originalPrice = helper.getView(R.id.originalPrice);
        // Strike-through is added to this view's paint flags on every bind.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
