/*
 * Shows monthly income rows, each with the month, a total and the three parts the total is made
 * of.
 */
package com.selnetec.shop.box.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.MyIncomeBean;

import java.util.List;

/**
 * 我的收益数据适配器
 */
public class MyIncomeAdapter extends BaseQuickAdapter<MyIncomeBean, BaseViewHolder> {
    public MyIncomeAdapter(@Nullable List<MyIncomeBean> data) {
        super(R.layout.activity_myincome_rvitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIncomeBean item) {
        MyIncomeBean.DataBean dataBean = item.getData();
        // A missing data bean leaves the whole row unbound, month included.
        if (dataBean != null) {
            // The total is the plain int sum of the three parts, so 100 + 20 + 5 shows "125元",
            // while each part shows as a bare number.
            int totalIncome = dataBean.getLirun() + dataBean.getJiangjin() + dataBean.getFandian();
            helper.setText(R.id.tv_currentMonth, item.getDate())
                    .setText(R.id.tv_currentIncome, totalIncome + "元")
                    .setText(R.id.tv_lirun, dataBean.getLirun() + "")
                    .setText(R.id.tv_jiangjin, dataBean.getJiangjin() + "")
                    .setText(R.id.tv_fandian, dataBean.getFandian() + "");
        }

    }
}
