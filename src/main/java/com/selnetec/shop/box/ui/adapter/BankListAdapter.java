/*
 * Shows a list of banks, writing each bean's name into the tv_bank_name view of a row layout
 * chosen by the caller.
 */
package com.selnetec.shop.box.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BankBean;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    /**
     * The layout passed here must contain tv_bank_name.
     */
    public BankListAdapter(int layoutResId, @Nullable List<BankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        helper.setText(R.id.tv_bank_name, item.getName());
    }
}
