/*
 * Binds recharge records. Each row shows a fixed "充值成功" label, the recharge time formatted as
 * yyyy-MM-dd HH:mm:ss, and the amount as "+N元".
 */
package com.selnetec.shop.box.ui.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.RechargeDetailBean;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class RechargeDetailAdapter extends BaseQuickAdapter<RechargeDetailBean.DataBean, BaseViewHolder> {
    public RechargeDetailAdapter(@Nullable List<RechargeDetailBean.DataBean> data) {
        super(R.layout.activity_recharge_detail_rvitem,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDetailBean.DataBean item) {
        // addtime holds seconds as a string. It is parsed with Long.valueOf and multiplied by 1000
        // for milliseconds, so a non-numeric value throws NumberFormatException. An empty value
        // gives an empty time.
        helper.setText(R.id.tv_integralDesc,"充值成功")
                .setText(R.id.tv_integralTime, VerifyUtils.isEmpty(item.getAddtime())? "" :
                        TimeUtils.millis2String(Long.valueOf(item.getAddtime())*1000,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
                .setText(R.id.tv_integralNum,"+"+item.getMoney()+"元");
    }
}
