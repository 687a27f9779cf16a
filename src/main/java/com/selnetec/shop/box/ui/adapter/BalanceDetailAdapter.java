/*
 * Binds balance-change records: a message, a formatted timestamp, and the amount prefixed with a
 * plus or minus sign chosen by the record type.
 */
package com.selnetec.shop.box.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BalanceDetailBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailBean.DataBean, BaseViewHolder> {

    public BalanceDetailAdapter(@Nullable List<BalanceDetailBean.DataBean> data) {
        super(R.layout.fragment_balance_detail_rvitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailBean.DataBean item) {
        // addtime holds seconds as a string; it is parsed and multiplied by 1000 to get
        // milliseconds, so "1500" becomes 1500000 ms before formatting. A non-numeric value makes
        // Long.valueOf throw.
        helper.setText(R.id.tv_paymentType, item.getMsg())
                .setText(R.id.tv_retreatTime, TimeUtils.millis2String(Long.valueOf(item.getAddtime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        TextView tv_retreatMoney = helper.getView(R.id.tv_retreatMoney);
        // Type 1 shows the amount as a credit, e.g. "+12.50", and type 2 as a debit, "-12.50". Any
        // other type leaves the text the view already had.
        switch (item.getType()) {
            case 1:
                tv_retreatMoney.setText(String.format("+%s", item.getMoney()));
                break;
            case 2:
                tv_retreatMoney.setText(String.format("-%s", item.getMoney()));
                break;
        }

    }
}
