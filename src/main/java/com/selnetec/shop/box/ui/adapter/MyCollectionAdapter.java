/*
 * Lists the user's saved goods, each row showing a cropped image, a title and a price taken from
 * the item's nested data.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CollectionBean;
import com.selnetec.shop.box.utils.GlideUtils;

import java.util.List;

/**
 * 我的收藏数据适配器
 */
public class MyCollectionAdapter extends BaseQuickAdapter<CollectionBean, BaseViewHolder> {
    /**
     * Caller's context, used for the Glide loads.
     */
    private Context mContext;

    public MyCollectionAdapter(Context mContext, @Nullable List<CollectionBean> data) {
        super(R.layout.activity_mycollection_rvitem, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionBean item) {
        //裁剪
        RequestOptions cropOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // An entry with no nested data skips all image and text binding, so the row's views keep
        // what the layout or an earlier bind put there.
        CollectionBean.DataBean dataBean = item.getData();
        if (dataBean != null) {
            GlideUtils.loadImage(mContext, cropOptions, dataBean.getImg(), (ImageView) helper.getView(R.id.iv_collectionImg));
            // The price gets a yuan sign in front, so "59.00" shows as "¥59.00".
            helper.setText(R.id.tv_collectionTitle, dataBean.getTitle())
                    .setText(R.id.tv_collectionPrice, "¥" + dataBean.getPrice());
        }

    }
}
