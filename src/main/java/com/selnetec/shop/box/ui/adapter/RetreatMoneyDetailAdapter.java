/*
 * Binds a list of strings to refund-detail rows. convert leaves each row as inflated, so the list
 * sets only the row count.
 */
package com.selnetec.shop.box.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;

import java.util.List;

public class RetreatMoneyDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RetreatMoneyDetailAdapter(@Nullable List<String> data) {
        super(R.layout.fragment_retreatmoney_detail_rvitem,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
