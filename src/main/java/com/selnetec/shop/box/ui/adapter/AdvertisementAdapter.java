/*
 * Binds each advertisement row to a title from the bean's name. It also sets an icon picked by row
 * position from a fixed three-entry drawable table, so the icon depends on where the row sits, not
 * on the bean.
 */
package com.selnetec.shop.box.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.RecommendInHomeBean;

import java.util.List;

public class AdvertisementAdapter extends BaseQuickAdapter<RecommendInHomeBean.TopDataBean.AdvertisementBean, BaseViewHolder> {
    private int[] Images={R.drawable.ic_update_today, R.drawable.ic_hot_product,R.drawable.ic_good_product};
    public AdvertisementAdapter(int layoutResId, @Nullable List<RecommendInHomeBean.TopDataBean.AdvertisementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendInHomeBean.TopDataBean.AdvertisementBean item) {
        helper.setText(R.id.title, item.getName());
        ImageView image = helper.getView(R.id.image);
        // Positions 0, 1 and 2 map to the three drawables in order. A row at position 3 or later
        // has no entry in the array, so the list can hold at most three rows.
        image.setImageResource(Images[helper.getLayoutPosition()]);
    }
}
