/*
 * Draws a vertical timeline of steps, one per CommonTypeBean, with its station text and time
 * beside a dot. The flag value picks the dot icon, the text color and whether the connector above
 * the dot shows. The row at the last position of the list given to the constructor hides the
 * connector below its dot.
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
import com.selnetec.shop.box.bean.CommonTypeBean;

import java.util.List;

public class BalanceWithdrawalDetailAdapter extends BaseQuickAdapter<CommonTypeBean, BaseViewHolder> {
    /**
     * Same list the base adapter receives; it is read only to find the last row.
     */
    private List<CommonTypeBean> data;
    private Context mContext;

    public BalanceWithdrawalDetailAdapter(Activity mContext, @Nullable List<CommonTypeBean> data) {
        super(R.layout.activity_balance_withdrawal_detail_rvitem, data);
        this.mContext = mContext;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        TextView tvTopLine = helper.getView(R.id.tvTopLine);
        TextView tvBottomLine = helper.getView(R.id.tvBottomLine);
        TextView tvLogisticsInfo = helper.getView(R.id.tv_logisticsInfo);
        TextView tvLogisticsTime = helper.getView(R.id.tv_logisticsTime);
        ImageView ivDot = helper.getView(R.id.ivDot);

        tvLogisticsInfo.setText(item.getAcceptStation());
        tvLogisticsTime.setText(item.getTime());
        // For flags 0, 1 and 2 the switch below sets the color again, so this choice only stands
        // for other flags, which get the dark gray.
        if (item.getFlag() == 1) {
            tvLogisticsInfo.setTextColor(Color.parseColor("#fffd3a7d"));
        } else {
            tvLogisticsInfo.setTextColor(Color.parseColor("#ff333333"));
        }
        // Flag 0 marks the head of the timeline: no upper connector, highlighted text and the
        // checked dot. Flags 1 and 2 render identically.
        switch (item.getFlag()) {
            case 0:
                tvTopLine.setVisibility(View.INVISIBLE);
                tvLogisticsInfo.setTextColor(0xFFFD3A7D);
                ivDot.setBackgroundResource(R.drawable.ic_checked_sh);
                break;
            case 1:
                tvTopLine.setVisibility(View.VISIBLE);
                tvLogisticsInfo.setTextColor(0xFF333333);
                ivDot.setBackgroundResource(R.drawable.ic_unchecked_sh);
                break;
            case 2:
                tvTopLine.setVisibility(View.VISIBLE);
                tvLogisticsInfo.setTextColor(0xFF333333);
                ivDot.setBackgroundResource(R.drawable.ic_unchecked_sh);
                break;
        }
        // With five items the row at position 4 is the last, so its lower connector is hidden to
        // end the line.
        if (helper.getLayoutPosition() == data.size() - 1) {
            tvBottomLine.setVisibility(View.INVISIBLE);
        }
    }
}
