/*
 * Draws a vertical timeline of review steps. Each row has a top line, a dot, a text and a bottom
 * line. A flagged row hides its top line and is highlighted. The row at the last index of the list
 * given to the constructor hides its bottom line, so the line stops at the end.
 */
package com.selnetec.shop.box.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.ReviewDetailBean;

import java.util.List;

public class ReviewDetailAdapter extends BaseQuickAdapter<ReviewDetailBean, BaseViewHolder> {
    private Context mContext;
    /**
     * The same list reference passed to super. convert reads only its size to find the last row.
     */
    private List<ReviewDetailBean> data;
    public ReviewDetailAdapter(Activity context, @Nullable List<ReviewDetailBean> data) {
        super(R.layout.activity_review_detail_rvitem,data);
        this.mContext = context;
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewDetailBean item) {
        TextView tvTopLine = helper.getView(R.id.tvTopLine);
        TextView tvBottomLine = helper.getView(R.id.tvBottomLine);
        TextView tvAcceptStation = helper.getView(R.id.tvAcceptStation);
        ImageView ivDot = helper.getView(R.id.ivDot);
        tvAcceptStation.setText(item.getAcceptStation());
        // Visibility is set in both branches, because recycled rows may carry the other state.
        if (item.isFlag()) { //标记项：顶部的线不显示，文字和圆点高亮
            tvTopLine.setVisibility(View.INVISIBLE);
            tvAcceptStation.setTextColor(0XFFFD3A7D);
            ivDot.setBackgroundResource(R.drawable.ic_checked_sh);
        }else {
            tvTopLine.setVisibility(View.VISIBLE);
            tvAcceptStation.setTextColor(0XFF333333);
            ivDot.setBackgroundResource(R.drawable.ic_unchecked_sh);
        }
        // With 4 items, position 3 is last and hides its bottom line. INVISIBLE keeps the line's
        // space, so the dots stay in line.
        if (helper.getLayoutPosition()==data.size()-1) {//最后一条数据则底部的线不显示
            tvBottomLine.setVisibility(View.INVISIBLE);
        } else {
            tvBottomLine.setVisibility(View.VISIBLE);
        }
    }
}
