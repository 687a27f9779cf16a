/*
 * Binds search results into rows whose content depends on the product type. The image is loaded
 * with rounded top corners. Types 1 and 2 show a "¥" price, the grade price layout and an optional
 * gift-points line. Types 3 and 4 hide the grade layout and hide the price when it is exactly
 * "0.00". Type 3 shows exchange points, while type 4 shows gift points only when they are
 * non-zero.
 */
package com.selnetec.shop.box.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.ProductBaseBean;
import com.selnetec.shop.box.bean.SearchResultBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.RichTextUtils;
import com.selnetec.shop.box.utils.ScreenUtils;
import com.selnetec.shop.box.utils.VipUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

//搜索结果适配器
public class SearchResultAdapter extends BaseQuickAdapter<SearchResultBean.ResultData, BaseViewHolder> {
    /**
     * The row layout comes from the caller, and it must contain every view id that convert looks
     * up.
     */
    public SearchResultAdapter(int layoutResId, @Nullable List<SearchResultBean.ResultData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean.ResultData item) {
        ImageView goodIcon = helper.getView(R.id.image);
        // An 8dp radius is converted to pixels and applied with zero margin to the top corners
        // only, and a CenterCrop is added to the options.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(ScreenUtils.dp2Px(mContext,8), 0, RoundedCornersTransformation.CornerType.TOP))
                .transform(new CenterCrop())
                .placeholder(R.drawable.ic_place_holder_200px);
        // mContext here is the one inherited from BaseQuickAdapter, since this class declares
        // none.
        Glide.with(mContext).load(item.getData().getImg()).apply(options).into(goodIcon);

        TextView goodPrice = helper.getView(R.id.tv_goodPrice);
        VipGradePriceLayout vipGradePriceLayout = helper.getView(R.id.ll_vipGradePriceLayout);
        TextView goodIntegralTV = helper.getView(R.id.tv_goodIntegral);
        ProductBaseBean productBaseInfo = item.getData();
        // A type outside 1–4 matches no case, so none of the row's views are changed for it.
        switch (item.getData().getType()){
            case 1:
                TextView goodTitle = helper.getView(R.id.tv_goodTitle);
                // Type 1 titles go through RichTextUtils together with the warehouse title; the
                // other types set the plain title.
                RichTextUtils.titleTipUtils(goodTitle, item.getData().getWarehouse_title(),item.getData().getTitle(),10,10,5);
                setPriceStyle(goodPrice,productBaseInfo.getPrice());
                setVipGradePriceLayout(item,vipGradePriceLayout);
                // Zero points hide the line; for example 30 points shows "赠30积分".
                if (item.getData().getIntegral()==0) {
                    goodIntegralTV.setVisibility(View.GONE);
                } else {
                    goodIntegralTV.setVisibility(View.VISIBLE);
                    goodIntegralTV.setText("赠"+ item.getData().getIntegral()+"积分");
                }
                break;
            case 2:
                helper.setText(R.id.tv_goodTitle,item.getData().getTitle());
                // This raw price is overwritten straight away by setPriceStyle with the "¥" form.
                goodPrice.setText(item.getData().getPrice());
                setPriceStyle(goodPrice,productBaseInfo.getPrice());
                setVipGradePriceLayout(item,vipGradePriceLayout);
                if (item.getData().getIntegral()==0) {
                    goodIntegralTV.setVisibility(View.GONE);
                } else {
                    goodIntegralTV.setVisibility(View.VISIBLE);
                    goodIntegralTV.setText("赠"+ item.getData().getIntegral()+"积分");
                }
                break;
            case 3:
                helper.setText(R.id.tv_goodTitle,item.getData().getTitle());
                // A price of exactly "0.00" hides the price view; any other value is shown raw,
                // with no "¥" prefix.
                if (TextUtils.equals(item.getData().getPrice(),"0.00")){
                    goodPrice.setVisibility(View.GONE);
                }else {
                    goodPrice.setVisibility(View.VISIBLE);
                    goodPrice.setText(item.getData().getPrice());
                }
                vipGradePriceLayout.setVisibility(View.GONE);
                goodIntegralTV.setVisibility(View.VISIBLE);
                // For example 500 exchange points shows "500积分兑换", and the line is always visible
                // for this type.
                goodIntegralTV.setText(item.getData().getExchange_integral()+"积分兑换");
                break;
            case 4:
                helper.setText(R.id.tv_goodTitle,item.getData().getTitle());
                if (TextUtils.equals(item.getData().getPrice(),"0.00")){
                    goodPrice.setVisibility(View.GONE);
                }else {
                    goodPrice.setVisibility(View.VISIBLE);
                    goodPrice.setText(item.getData().getPrice());
                }
                vipGradePriceLayout.setVisibility(View.GONE);
                // Type 4 shows gift points only when they are non-zero, unlike type 3, which
                // always shows exchange points.
                if (item.getData().getIntegral()==0){
                    goodIntegralTV.setVisibility(View.GONE);
                }else {
                    goodIntegralTV.setVisibility(View.VISIBLE);
                    goodIntegralTV.setText("赠" + item.getData().getIntegral() + "积分");
                }
                break;
        }
    }

    /**
     * Adds strike-through for any grade other than tourist or general and leaves the paint flags
     * as they are otherwise. It also makes the view visible again, because types 3 and 4 may have
     * hidden it on a recycled row.
     */
    private void setPriceStyle(TextView priceTV, String moneyStr) {
        //区分用户等级
        int vipGrade = VipUtils.getUserVipGrade();
        if (vipGrade != AppCommonUtils.TOURIST && vipGrade != AppCommonUtils.GENERAL) {
            priceTV.getPaint().setFlags(priceTV.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        priceTV.setVisibility(View.VISIBLE);
        priceTV.setText("¥" + moneyStr);
    }

    /**
     * Passes the three grade prices under the shared key names and makes the layout visible again,
     * since types 3 and 4 hide it.
     */
    private void setVipGradePriceLayout(SearchResultBean.ResultData item,VipGradePriceLayout vipGradePriceLayout){
        String vipPrice = item.getData().getVip_money();
        String storeManagerPrice = item.getData().getManage_money();
        String superStoreManagerPrice = item.getData().getSuper_manage_money();
        Map<String, String> priceMap = new HashMap<>();
        priceMap.put("vipPrice",vipPrice);
        priceMap.put("storeManagerPrice",storeManagerPrice);
        priceMap.put("superStoreManagerPrice",superStoreManagerPrice);
        vipGradePriceLayout.setPriceMap(priceMap);
        vipGradePriceLayout.setVisibility(View.VISIBLE);
    }
}
