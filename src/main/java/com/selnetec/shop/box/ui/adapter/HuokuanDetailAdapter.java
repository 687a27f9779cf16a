/*
 * Shows one row per account record: a reason text, a formatted timestamp and a signed amount whose
 * sign comes from the record's type.
 */
package com.selnetec.shop.box.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.HuokuanDetailBean;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class HuokuanDetailAdapter extends BaseQuickAdapter<HuokuanDetailBean.DataBean, BaseViewHolder> {

    public HuokuanDetailAdapter(@Nullable List<HuokuanDetailBean.DataBean> data) {
        super(R.layout.activity_huokuan_detail_rvitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuokuanDetailBean.DataBean item) {
        // Falls back to msg when resion is empty.
        helper.setText(R.id.tv_huokuanResion, VerifyUtils.isEmpty(item.getResion()) ? item.getMsg() : item.getResion());
        // addtime holds seconds, so it is scaled to milliseconds; for example "90" becomes 90000
        // ms. A value that is not a number makes Long.valueOf throw.
        helper.setText(R.id.tv_huokuanAddtime, TimeUtils.millis2String(Long.valueOf(item.getAddtime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        TextView tv_huokuanMoney = helper.getView(R.id.tv_huokuanMoney);
        // With money 12.50, type 1 gives "+12.50" and type 2 gives "-12.50". Any other type writes
        // an empty string, which also clears text left over in a recycled row.
        String totalIntegral = "";
        if (item.getType() == 1) {
            totalIntegral = "+" + item.getMoney();
        } else if (item.getType() == 2) {
            totalIntegral = "-" + item.getMoney();
        }
        tv_huokuanMoney.setText(totalIntegral);
    }
}
