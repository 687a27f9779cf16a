/*
 * Fills one row per YuguDetailBean.DataBean with a "+" amount, the record's message and its
 * formatted add time.
 */
package com.selnetec.shop.box.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.YuguDetailBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class YuguDetailAdapter extends BaseQuickAdapter<YuguDetailBean.DataBean, BaseViewHolder> {
    public YuguDetailAdapter(@Nullable List<YuguDetailBean.DataBean> data) {
        super(R.layout.activity_yugu_detail_rvitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuguDetailBean.DataBean item) {
        String money = item.getMoney();
        // Falls back to the message when money is null or empty, so the amount field still shows
        // "+" followed by some text.
        helper.setText(R.id.tv_retreatMoney, "+" + (TextUtils.isEmpty(money) ? item.getMsg() : money));
        // addtime is read as seconds and multiplied by 1000 because TimeUtils takes milliseconds;
        // a non-numeric value makes Long.valueOf throw NumberFormatException.
        helper.setText(R.id.tv_paymentType, item.getMsg())
                .setText(R.id.tv_retreatTime, TimeUtils.millis2String(Long.valueOf(item.getAddtime()) * 1000L,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
    }
}
