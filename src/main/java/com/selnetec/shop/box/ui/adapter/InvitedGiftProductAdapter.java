/*
 * Shows invite-gift goods as rows with an image, a title and a price, each with a buy-now button
 * whose taps go to the adapter's child click listener.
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
import com.selnetec.shop.box.bean.YqylProductBean;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

/**
 * 邀请有礼商品数据适配器
 */
public class InvitedGiftProductAdapter extends BaseQuickAdapter<YqylProductBean.DataBean, BaseViewHolder> {
    /**
     * Caller's context, used for the Glide loads.
     */
    private Context mContext;

    public InvitedGiftProductAdapter(Context context, @Nullable List<YqylProductBean.DataBean> data) {
        super(R.layout.activity_invitedgift_rvitem, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YqylProductBean.DataBean item) {
        RequestOptions cropOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_712px)
                .error(R.drawable.ic_place_holder_712px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The image comes from the item's show field, cropped, with the large 712px placeholder
        // shown while loading and on error.
        GlideUtils.loadImage(mContext, cropOptions, item.getShow(), (ImageView) helper.getView(R.id.iv_invitedGiftImg));
        // An empty title or price leaves its field blank; otherwise a price like "39.90" shows as
        // "¥39.90". btn_buyNow is registered as a child click, so its taps reach
        // setOnItemChildClickListener, not the item click.
        helper.setText(R.id.tv_invitedGiftProductTitle, VerifyUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.tv_invitedGiftProductPrice, VerifyUtils.isEmpty(item.getPrice()) ? "" : "¥" + item.getPrice())
                .addOnClickListener(R.id.btn_buyNow);
    }
}
