/*
 * Draws a logistics timeline in which each row shows a station message and its time, and the first
 * row is styled as the highlighted head. The style comes from the overridden getItemViewType,
 * which convert queries with the holder's layout position. Position 0 gets dark text, the selected
 * dot and a hidden line above it, while every later row gets gray text, the normal dot and a
 * visible line.
 */
package com.selnetec.shop.box.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.LogisticsDetailsBean;

import java.util.List;

/**
 * 物流详情数据适配器
 */
public class LogisticsDetailsAdapter extends BaseQuickAdapter<LogisticsDetailsBean.DataBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Type codes returned by getItemViewType: TYPE_TOP for position 0 only, TYPE_NORMAL for all
     * other positions.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * The same list reference that is handed to the base adapter.
     */
    private List<LogisticsDetailsBean.DataBean> data;

    public LogisticsDetailsAdapter(Activity context, @Nullable List<LogisticsDetailsBean.DataBean> data) {
        super(R.layout.activity_logistics_details_rvitem, data);
        this.mContext = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsDetailsBean.DataBean item) {
        TextView tv_topLine = helper.getView(R.id.tvTopLine);
        TextView tv_logisticsInfo = helper.getView(R.id.tv_logisticsInfo);
        TextView tv_logisticsTime = helper.getView(R.id.tv_logisticsTime);
        ImageView iv_dot = helper.getView(R.id.ivDot);

        tv_logisticsInfo.setText(item.getAcceptStation());
        tv_logisticsTime.setText(item.getAcceptTime());

        // Each branch sets the line visibility, both text colors and the dot, so a recycled row
        // never keeps the other style.
        if (getItemViewType(helper.getLayoutPosition()) == TYPE_TOP) {
            tv_topLine.setVisibility(View.INVISIBLE);
            tv_logisticsInfo.setTextColor(Color.parseColor("#333333"));
            tv_logisticsTime.setTextColor(Color.parseColor("#333333"));
            iv_dot.setBackgroundResource(R.drawable.timelline_dot_select);
        } else if (getItemViewType(helper.getLayoutPosition()) == TYPE_NORMAL) {
            tv_topLine.setVisibility(View.VISIBLE);
            tv_logisticsInfo.setTextColor(Color.parseColor("#999999"));
            tv_logisticsTime.setTextColor(Color.parseColor("#999999"));
            iv_dot.setBackgroundResource(R.drawable.timelline_dot_normal);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With three entries, for example, positions 0, 1 and 2 give types 0, 1 and 1.
        if (position == 0) {
            return TYPE_TOP;
        }
        return TYPE_NORMAL;
    }
}
