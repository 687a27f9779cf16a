/*
 * Shows one row per points record with its description, formatted time and a signed points amount.
 */
package com.selnetec.shop.box.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.IntegralDetailBean;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailBean.DataBean, BaseViewHolder> {

    public IntegralDetailAdapter(@Nullable List<IntegralDetailBean.DataBean> data) {
        super(R.layout.activity_integral_detail_rvitem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailBean.DataBean item) {
        //积分描述
        helper.setText(R.id.tv_integralDesc, VerifyUtils.isEmpty(item.getMsg()) ? "" : item.getMsg())
                .setText(R.id.tv_integralTime,
                        VerifyUtils.isEmpty(item.getAddtime()) ? "" :
                                TimeUtils.millis2String(Long.valueOf(item.getAddtime()) * 1000, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        //积分数量
        if (item.getType().equals("1")) {
            helper.setText(R.id.tv_integralNum, "+" + item.getIntegral());
        } else if (item.getType().equals("2")) {
            helper.setText(R.id.tv_integralNum, "-" + item.getIntegral());
        }
    }
}
