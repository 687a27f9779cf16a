/*
 * Binds each goods search result to a product row: a cover image loaded through Glide, the title
 * and warehouse title, a main price line and a VipGradePriceLayout fed with three member-level
 * prices. Whether the main price is struck through depends on the current user being a VIP or
 * tourist and on the item's type. Whether the level prices show depends on the type alone, with
 * type 3 treated as a plain-price item.
 */
package com.selnetec.shop.box.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.GoodsSearchBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarehouseGoodAdapter extends BaseQuickAdapter<GoodsSearchBean.DataBeanX, BaseViewHolder> {

    /**
     * Context from the constructor, passed to GlideUtils on every image load.
     */
    private Context mContext;

    public WarehouseGoodAdapter(Context context, @Nullable List<GoodsSearchBean.DataBeanX> data) {
        super(R.layout.item_search_result, data);
        mContext = context;
    }

    /**
     * Runs for every row the list binds, including recycled rows, so each piece of view state
     * below is set in both branches rather than only when it changes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchBean.DataBeanX item) {
        helper.getView(R.id.tv_goodIntegral).setVisibility(View.GONE);
        RequestOptions coverImgOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mContext, coverImgOptions, item.getData().getImg(), (ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tv_goodTitle, item.getData().getTitle())
                .setText(R.id.tv_goodWarehouseTitle, item.getData().getWarehouse_title());
        TextView productPriceTv = helper.getView(R.id.tv_goodPrice);
        VipGradePriceLayout vipGradePriceLayout = helper.getView(R.id.ll_vipGradePriceLayout);
        boolean vipOrTourist = AppCommonUtils.checkIsVipOrTourist();
        // Row views are reused, so the strike-through flag must be cleared here as well as set
        // below; otherwise a row last used by a struck-through item would keep the line.
        if (vipOrTourist || item.getData().getType() == 3) {
            productPriceTv.getPaint().setFlags(productPriceTv.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            productPriceTv.getPaint().setFlags(productPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (item.getData().getType() == 3) {
            vipGradePriceLayout.setVisibility(View.GONE);
        } else {
            vipGradePriceLayout.setVisibility(View.VISIBLE);
        }
        String price = item.getData().getPrice();
        String vipPrice = item.getData().getVip_money();
        String storeManagerPrice = item.getData().getManage_money();
        String superStoreManagerPrice = item.getData().getSuper_manage_money();
        // Default text; it is replaced below whenever VerifyUtils does not report the price as
        // empty.
        productPriceTv.setText("¥" + price);
        // A fresh map is built on every bind, so no two rows share one.
        Map<String, String> mPriceMap = new HashMap<>();
        mPriceMap.put("vipPrice", vipPrice);
        mPriceMap.put("storeManagerPrice", storeManagerPrice);
        mPriceMap.put("superStoreManagerPrice", superStoreManagerPrice);
        vipGradePriceLayout.setPriceMap(mPriceMap);
        if (!VerifyUtils.isEmpty(price)) {
            // Only the exact string "0.00" counts as a points-only item. A price of 0.00 with 300
            // points shows "300积分"; 12.50 with 300 points shows "¥12.50+300积分"; 12.50 with 0
            // points shows "¥12.50".
            if (price.equals("0.00")) {
                productPriceTv.setText(item.getData().getExchange_integral() + "积分");
            } else {
                if (item.getData().getExchange_integral() == 0) {
                    productPriceTv.setText("¥" + price);
                } else {
                    productPriceTv.setText("¥" + price + "+" + item.getData().getExchange_integral() + "积分");
                }
            }
        }
    }
}
