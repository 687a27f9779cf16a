/*
 * Shows brand cards with a title and a logo loaded by Glide, cropped to rounded top corners, with
 * a placeholder while loading.
 */
package com.selnetec.shop.box.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.BrandCustomBean;
import com.selnetec.shop.box.utils.ScreenUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BrandCustomAdapter extends BaseQuickAdapter<BrandCustomBean.Data, BaseViewHolder> {

    public BrandCustomAdapter(int layoutResId, @Nullable List<BrandCustomBean.Data> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandCustomBean.Data item) {
        // mContext is the base adapter's own field, as this class declares none. The radius is 8dp
        // converted to pixels and the margin is 0, and only the two top corners are rounded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2Px(mContext, 8), 0,
                RoundedCornersTransformation.CornerType.TOP))
                .placeholder(R.drawable.ic_place_holder_712px);
        Glide.with(mContext).load(item.getLogo()).apply(options)
                .into((ImageView) helper.getView(R.id.image));
        helper.setText(R.id.title, item.getTitle());
    }
}
