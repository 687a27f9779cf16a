/*
 * Binds goods that can be bought with points, with cash or with both. Each row shows the image,
 * the title and a price text built from the price string and the points needed. The exchange
 * button is reported as a child click.
 */
package com.selnetec.shop.box.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.IntegralGoodMoreBean;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

public class IntegralGoodMoreAdapter extends BaseQuickAdapter<IntegralGoodMoreBean.Data, BaseViewHolder> {

    public IntegralGoodMoreAdapter(int layoutResId, @Nullable List<IntegralGoodMoreBean.Data> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, IntegralGoodMoreBean.Data item) {
        // Center-crop, with the same placeholder for loading and for errors. DiskCacheStrategy.ALL
        // caches both the original and the transformed image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mContext, options, item.getData().getImg(), (ImageView) helper.getView(R.id.iv_goodImg));

        helper.setText(R.id.tv_goodTitle, item.getData().getTitle())
                //积分兑换
                .addOnClickListener(R.id.exchange);
        //积分数量
        TextView tv_goodIntegral = helper.getView(R.id.tv_goodIntegral);

        // Only the exact string "0.00" counts as zero price and shows points alone. Otherwise 0
        // points shows cash alone, and price "9.90" with 200 points gives "¥9.90+200积分". An empty
        // price leaves the text as it was.
        String price = item.getData().getPrice();
        if (!VerifyUtils.isEmpty(price)) {
            if (price.equals("0.00")) {
                tv_goodIntegral.setText(item.getData().getExchange_integral() + "积分");
            } else if(item.getData().getExchange_integral()==0) {
                tv_goodIntegral.setText("¥" + price);
            }else{
                tv_goodIntegral.setText("¥" + price + "+" + item.getData().getExchange_integral() + "积分");
            }
        }
    }

}
