/*
 * Binds each product row of one warehouse group. Each row shows the title, the quantity, an image,
 * size, colour, the market price and member-tier prices from attribute_info, plus a checkbox that
 * mirrors the bean's selected flag. Checkbox taps are passed with the bean to
 * OnChildClickCallback. The adapter never changes the flag itself; the callback is expected to do
 * that. The delete button is registered as a child click for the item child click listener.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FittingRoomProductListAdapter extends BaseQuickAdapter<RoomIndex1Bean.RoomBean.DataBean, BaseViewHolder> {

    private Context mContext;

    private OnChildClickCallback onChildClickCallback;

    public void setOnChildClickCallback(OnChildClickCallback onChildClickCallback) {
        this.onChildClickCallback = onChildClickCallback;
    }

    public FittingRoomProductListAdapter(Context mContext, @Nullable List<RoomIndex1Bean.RoomBean.DataBean> data) {
        super(R.layout.item_shop_car, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomIndex1Bean.RoomBean.DataBean item) {
        // The placeholder is shown both while loading and on failure; DiskCacheStrategy.ALL caches
        // the source data as well as the transformed image on disk.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The quantity is prefixed with "x", so buy_num 2 shows "x2".
        holder.setText(R.id.tv_productTitle, item.getTitle())
                .setText(R.id.tv_productBuyNum, "x" + item.getBuy_num())
                .addOnClickListener(R.id.btn_shopCarDel);

        // Image, size, colour and all prices are read from attribute_info. They are cleared
        // when it is null.
        if (item.getAttribute_info() != null) {
            //商品图
            GlideUtils.loadImage(mContext, options, item.getAttribute_info().getImg(), (ImageView) holder.getView(R.id.iv_productImg));
            //尺码
            holder.setText(R.id.tv_productSize, item.getAttribute_info().getSize())
                    //颜色
                    .setText(R.id.tv_productColor, item.getAttribute_info().getColor())
                    //市场价
                    .setText(R.id.tv_productMoney, "¥" + item.getAttribute_info().getMoney());
            TextView moneyText = holder.getView(R.id.tv_productMoney);
            // The market price is struck through unless checkIsVipOrTourist() returns true.
            // Removing the flag clears the strike-through again on recycled views. Only the
            // strike-through flag is changed; the other paint flags are kept.
            if (!AppCommonUtils.checkIsVipOrTourist()) {
                moneyText.setPaintFlags(moneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                moneyText.setPaintFlags(moneyText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            //等级价格
            VipGradePriceLayout vipGradePriceLayout = holder.getView(R.id.ll_vipGradePriceLayout);
            // Set visible on every bind because the null branch below hides it and views are
            // recycled.
            vipGradePriceLayout.setVisibility(View.VISIBLE);
            // A new map is built for each bind, so rows never share the price values passed to the
            // layout.
            Map<String, String> goodPriceMap = new HashMap<>();
            goodPriceMap.put("vipPrice", item.getAttribute_info().getVip_money());
            goodPriceMap.put("storeManagerPrice", item.getAttribute_info().getManage_money());
            goodPriceMap.put("superStoreManagerPrice", item.getAttribute_info().getSuper_manage_money());
            vipGradePriceLayout.setPriceMap(goodPriceMap);

        } else {
            ImageView productImg = holder.getView(R.id.iv_productImg);
            // Cancels any pending load on this recycled view. Otherwise an earlier row's image
            // could finish loading and replace the placeholder.
            Glide.with(mContext).clear(productImg);
            productImg.setImageResource(R.drawable.ic_place_holder_200px);
            holder.setText(R.id.tv_productSize, "")
                    .setText(R.id.tv_productColor, "")
                    .setText(R.id.tv_productMoney, "");
            holder.getView(R.id.ll_vipGradePriceLayout).setVisibility(View.GONE);
        }

        CheckBox checkBox = holder.getView(R.id.checkbox);

        // The state is set before the listener is attached. The listener is an OnClickListener
        // rather than a checked-change listener, so this call from code never triggers the
        // callback.
        checkBox.setChecked(item.isSelected());

        //勾选
        checkBox.setOnClickListener(v -> {
            if (onChildClickCallback != null) {
                onChildClickCallback.onCheckBoxClick(checkBox, item);
            }
        });

    }

    //构建接口
    public interface OnChildClickCallback {
        /**
         * Receives the CheckBox itself so the callee can read the checked state after the click.
         */
        void onCheckBoxClick(CheckBox checkBox, RoomIndex1Bean.RoomBean.DataBean dataBean);
    }
}
