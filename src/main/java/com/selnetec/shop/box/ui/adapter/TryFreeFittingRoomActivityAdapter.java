/*
 * Binds order rows with goods title and quantity, plus the variant's image, size, colour, price
 * and grade prices. Nothing is bound when goods info is null. When variant data is null, only the
 * title, count and strike-through style are applied.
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
import com.selnetec.shop.box.bean.BuyConfirmBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TryFreeFittingRoomActivityAdapter extends BaseQuickAdapter<BuyConfirmBean.DataBeanX,BaseViewHolder> {
    private Context mContext;

    public TryFreeFittingRoomActivityAdapter(Context context,@Nullable List<BuyConfirmBean.DataBeanX> data) {
        // Every row uses the item_fitting_room_order layout.
        super(R.layout.item_fitting_room_order, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyConfirmBean.DataBeanX item) {
        BuyConfirmBean.DataBeanX.GoodsInfoBean goodsInfo = item.getGoods_info();
        BuyConfirmBean.DataBeanX.DataBean attributeInfo = item.getData();
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (goodsInfo != null){
            helper.setText(R.id.tv_productTitle,goodsInfo.getTitle())
                    .setText(R.id.tv_productBuyNum,"x" + item.getBuy_num());

            // Without variant data, the image, size, colour and price texts are not set on this
            // row.
            if (attributeInfo != null){
                GlideUtils.loadImage(mContext,options,attributeInfo.getImg(),((ImageView) helper.getView(R.id.iv_productImg)));
                helper.setText(R.id.tv_productSize,attributeInfo.getSize())
                        .setText(R.id.tv_productColor,attributeInfo.getColor())
                        .setText(R.id.tv_productMoney,"¥" + attributeInfo.getMoney());
            }

            TextView priceTV = helper.getView(R.id.tv_productMoney);
            // Clears strike-through for users matched by checkIsVipOrTourist and sets it for
            // everyone else, keeping the other paint flags.
            if (AppCommonUtils.checkIsVipOrTourist()){
                priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            // The grade price layout gets a map only when variant data exists, and its visibility
            // is never changed here.
            if (attributeInfo != null){
                VipGradePriceLayout vipGradePriceLayout = helper.getView(R.id.ll_vipGradePriceLayout);
                Map<String, String> priceMap = new HashMap<>();
                priceMap.put("vipPrice",attributeInfo.getVip_money());
                priceMap.put("storeManagerPrice",attributeInfo.getManger_money());
                priceMap.put("superStoreManagerPrice",attributeInfo.getSuper_manger_money());
                vipGradePriceLayout.setPriceMap(priceMap);
            }
        }

    }
}
