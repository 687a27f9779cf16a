/*
 * Lists the goods of an order using the product row layout, with its check view hidden. When an
 * item has attribute info, the row shows title, image, size, color, money and quantity. It also
 * strikes the money through for users who are neither VIP nor tourist and hands the VIP,
 * store-manager and super-store-manager prices to the VipGradePriceLayout. Items without attribute
 * info get only the hidden check view.
 */
package com.selnetec.shop.box.ui.adapter;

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
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单商品数据适配器
 */
public class OneKeyReturnAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsInfoBean, BaseViewHolder> {

    /**
     * The row layout is fixed here, so callers supply only the goods list.
     */
    public OneKeyReturnAdapter(@Nullable List<OrderDetailBean.GoodsInfoBean> data) {
        super(R.layout.item_shop_catch_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsInfoBean item) {
        OrderDetailBean.GoodsInfoBean.AttributeInfoBean attribute_info = item.getAttribute_info();

        VipGradePriceLayout vipGradePriceLayout = helper.getView(R.id.ll_vipGradePriceLayout);

        // The image is cropped with the 200px placeholder for loading and errors, and every form
        // of the image is cached on disk.
        RequestOptions cropOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // The row layout carries a check view, which is hidden on every bind.
        helper.getView(R.id.iv_check).setVisibility(View.GONE);

        if (attribute_info != null) {
            // The title comes from the nested data; when that data is null the title view keeps
            // its earlier text, while the rest of the row still binds.
            OrderDetailBean.GoodsInfoBean.AttributeInfoBean.DataBean data = item.getAttribute_info().getData();
            if (data != null) {
                helper.setText(R.id.tv_orderGoodTitle, VerifyUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
            }

            // This class declares no context, so mContext is the base adapter's field.
            GlideUtils.loadImage(mContext, cropOptions, attribute_info.getImg(), (ImageView) helper.getView(R.id.iv_orderGoodImg));
            // Empty fields become blank text; money gets a "¥" prefix and quantity an "x", so
            // money "89.00" with buy_num 2 shows "¥89.00" and "x2".
            helper.setText(R.id.tv_goodSize, VerifyUtils.isEmpty(attribute_info.getSize()) ? "" : attribute_info.getSize())
                    .setText(R.id.tv_goodColor, VerifyUtils.isEmpty(attribute_info.getColor()) ? "" : attribute_info.getColor())
                    .setText(R.id.tv_goodMoney, VerifyUtils.isEmpty(attribute_info.getMoney()) ? "" : "¥" + attribute_info.getMoney())
                    .setText(R.id.tv_goodBuyNum, VerifyUtils.isEmpty(String.valueOf(item.getBuy_num())) ? "" : "x" + item.getBuy_num());

            TextView tv_goodMoney = helper.getView(R.id.tv_goodMoney);
            // Users who are neither VIP nor tourist see the listed money struck through. Both
            // branches set the strike-through bit to keep recycled views correct.
            if (!AppCommonUtils.checkIsVipOrTourist()) {
                tv_goodMoney.getPaint().setFlags(tv_goodMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                tv_goodMoney.getPaint().setFlags(tv_goodMoney.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The keys label the three tier prices for setPriceMap, and the values are passed
            // exactly as the bean returns them, empty or null included.
            Map<String, String> map = new HashMap<>();
            map.put("vipPrice", attribute_info.getVip_money());
            map.put("storeManagerPrice", attribute_info.getManage_money());
            map.put("superStoreManagerPrice", attribute_info.getSuper_manage_money());

            vipGradePriceLayout.setPriceMap(map);
        }

    }
}
