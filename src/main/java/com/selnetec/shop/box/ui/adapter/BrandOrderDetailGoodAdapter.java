/*
 * Binds one goods line of an order detail. Title, image, size, color, price and quantity come from
 * the item's attribute_info, and the member prices are handed to a VipGradePriceLayout. Whether
 * the plain price is struck through depends on AppCommonUtils.checkIsVipOrTourist, so the same
 * item can render differently for different account types.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandOrderDetailGoodAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsInfoBean, BaseViewHolder> {
    /**
     * Kept in this subclass and passed to GlideUtils for image loading.
     */
    private Context mContext;

    public BrandOrderDetailGoodAdapter(Context mContext, @Nullable List<OrderDetailBean.GoodsInfoBean> data) {
        super(R.layout.fragment_brandorder_good_rvitem, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsInfoBean item) {
        OrderDetailBean.GoodsInfoBean.AttributeInfoBean attribute_info = item.getAttribute_info();
        VipGradePriceLayout priceLayout = helper.getView(R.id.ll_vipGradePriceLayout);
        // Center-crops the image and shows the 200px placeholder both while loading and on error.
        // Both the source and transformed images are cached on disk.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // With no attribute_info nothing is bound, so the row keeps whatever title, image, texts
        // and prices its view showed before.
        if (attribute_info != null) {
            OrderDetailBean.GoodsInfoBean.AttributeInfoBean.DataBean data = item.getAttribute_info().getData();
            if (data != null) {
                // A null data only skips the title; the other fields below are still filled from
                // attribute_info.
                helper.setText(R.id.tv_orderGoodTitle, VerifyUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            }
            GlideUtils.loadImage(mContext, requestOptions, attribute_info.getImg(), (ImageView) helper.getView(R.id.iv_orderGoodImg));
            // Empty values become blank text, and present ones get their prefixes: a money of
            // "59.00" shows as "¥59.00" and a buy_num of 2 as "x2".
            helper.setText(R.id.tv_goodSize, VerifyUtils.isEmpty(attribute_info.getSize()) ? "" : attribute_info.getSize())
                    .setText(R.id.tv_goodColor, VerifyUtils.isEmpty(attribute_info.getColor()) ? "" : attribute_info.getColor())
                    .setText(R.id.tv_goodMoney, VerifyUtils.isEmpty(attribute_info.getMoney()) ? "" : "¥" + attribute_info.getMoney())
                    .setText(R.id.tv_goodBuyNum, VerifyUtils.isEmpty(String.valueOf(item.getBuy_num())) ? "" : "x" + item.getBuy_num());
            TextView view = helper.getView(R.id.tv_goodMoney);
            // Only the strike-through bit changes. Both branches are needed, because a recycled row
            // may still carry the strike-through from an earlier item.
            if (!AppCommonUtils.checkIsVipOrTourist()) {
                view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                view.getPaint().setFlags(view.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // A fresh map per bind carries the three member prices under fixed keys. A getter
            // returning null stores a null value in the map.
            Map<String, String> priceMap = new HashMap<>();
            priceMap.put("vipPrice", attribute_info.getVip_money());
            priceMap.put("storeManagerPrice", attribute_info.getManage_money());
            priceMap.put("superStoreManagerPrice", attribute_info.getSuper_manage_money());
            priceLayout.setPriceMap(priceMap);
        }
    }
}
