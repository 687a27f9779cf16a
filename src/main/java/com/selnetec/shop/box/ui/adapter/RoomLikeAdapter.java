/*
 * Binds each liked-product entry into a search-result style row, showing its image, title,
 * warehouse title and a price line. The price text is chosen from the price string and exchange
 * points, and the strike-through on it from the user's grade and the product type. Types other
 * than 3 also pass the three grade prices to a VipGradePriceLayout.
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
import com.selnetec.shop.box.bean.RoomIndex1Bean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomLikeAdapter extends BaseQuickAdapter<RoomIndex1Bean.LikeBean,BaseViewHolder> {

    private Context mContext;

    /**
     * Every row uses the item_search_result layout; the context is kept for the image loads in
     * convert.
     */
    public RoomLikeAdapter(Context context, @Nullable List<RoomIndex1Bean.LikeBean> data) {
        super(R.layout.item_search_result, data);
        mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RoomIndex1Bean.LikeBean item) {
        // The points view in the shared layout is hidden for every row of this list.
        helper.getView(R.id.tv_goodIntegral).setVisibility(View.GONE);
        // Placeholder also serves as the error image, and Glide caches both the original and the
        // transformed image on disk.
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mContext,options,item.getData().getImg(),((ImageView)helper.getView(R.id.image)));
        helper.setText(R.id.tv_goodTitle,item.getData().getTitle())
                .setText(R.id.tv_goodWarehouseTitle,item.getData().getWarehouse_title());
        TextView priceTV = helper.getView(R.id.tv_goodPrice);
        VipGradePriceLayout vipPriceLayout = helper.getView(R.id.ll_vipGradePriceLayout);

        //区分用户等级
        if (AppCommonUtils.checkIsVipOrTourist() || item.getData().getType() == 3){
            // Only the strike-through flag is toggled; other paint flags are kept. Both branches set
            // the flag so a recycled row never keeps the previous item's style.
            priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Products of other types, for users not matched by checkIsVipOrTourist, show the
            // price struck through.
            priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Type 3 rows hide the grade price layout; every other type shows it again, which resets a
        // recycled row.
        if (item.getData().getType() == 3){
            vipPriceLayout.setVisibility(View.GONE);
        } else {
            vipPriceLayout.setVisibility(View.VISIBLE);
        }

        String moneyStr = item.getData().getPrice();
        String vipPrice = item.getData().getVip_money();
        String storeManagerPrice = item.getData().getManage_money();
        String superStoreManagerPrice = item.getData().getSuper_manage_money();
        // This default text stays when VerifyUtils.isEmpty reports the price as empty; otherwise
        // the branches below replace it.
        priceTV.setText("¥" + moneyStr);
        Map<String, String> priceMap = new HashMap<>();
        priceMap.put("vipPrice",vipPrice);
        priceMap.put("storeManagerPrice",storeManagerPrice);
        priceMap.put("superStoreManagerPrice",superStoreManagerPrice);
        // The three keys are the same ones the other adapters pass to VipGradePriceLayout.
        vipPriceLayout.setPriceMap(priceMap);
        if (!VerifyUtils.isEmpty(moneyStr)){
            // Exact string match, so "0.00" shows points only (for example "120积分"), while "0" or
            // "0.0" falls through to the money branches.
            if (moneyStr.equals("0.00")){
                priceTV.setText(item.getData().getExchange_integral()+"积分");
            } else {
                if (item.getData().getExchange_integral()==0){
                    priceTV.setText("¥" + moneyStr);
                }else {
                    // Money and points together, for example price "59.00" with 20 points gives
                    // "¥59.00+20积分".
                    priceTV.setText("¥" + moneyStr+"+"+ item.getData().getExchange_integral()+"积分");
                }
            }
        }

    }
}
