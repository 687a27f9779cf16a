/*
 * Binds related products on the product-detail page. The list-price view gets strike-through and
 * points text by the same rules as the brand rows. The grade-price block and the warehouse title
 * are hidden by product type. All three grade prices go to a VipGradePriceLayout as a map, rather
 * than choosing one grade here.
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
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.VipGradePriceLayout;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealtionAdapter extends BaseQuickAdapter<ProductdetailBean.RealtionBean, BaseViewHolder> {

    /**
     * This field hides the inherited mContext, so image loads use the context passed to the
     * constructor.
     */
    private Context mContext;
    public RealtionAdapter( Context context,@Nullable List<ProductdetailBean.RealtionBean> data) {
        super(R.layout.realtion_rvitem, data);
        mContext = context;

    }
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProductdetailBean.RealtionBean item) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mContext,options,item.getData().getImg(),(ImageView) helper.getView(R.id.image));
        // The price text set in this chain is set again below, and may then be replaced by the
        // points text at the end.
        helper.setText(R.id.tv_goodTitle,item.getData().getTitle()).setText(R.id.tv_goodPrice, "¥" + item.getData().getPrice())
                .setText(R.id.tv_goodWarehouseTitle,item.getData().getWarehouse_title())
        ;

        //“原价”字：checkIsVipOrTourist() 为 false 且不是积分商品时加上中划线
        TextView tv_goodPrice=helper.getView(R.id.tv_goodPrice);
        TextView tv_goodWarehouseTitle=helper.getView(R.id.tv_goodWarehouseTitle);
        VipGradePriceLayout ll_vipGradePriceLayout=helper.getView(R.id.ll_vipGradePriceLayout);
        if (AppCommonUtils.checkIsVipOrTourist()||item.getData().getType()==3) {
            // setPaintFlags clears only the strike-through bit, so a recycled view loses a strike
            // it had and keeps its other flags.
            tv_goodPrice.setPaintFlags(tv_goodPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_goodPrice.setPaintFlags(tv_goodPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        //---------------------如果是积分商品,则不显示 会员价[vip、店长、超店]-------------------------
        if (item.getData().getType()==3) {
            ll_vipGradePriceLayout.setVisibility(View.GONE);
        } else {
            ll_vipGradePriceLayout.setVisibility(View.VISIBLE);
        }
        //-----------------------------------------------------------------------------------

        if (item.getData().getType()==2||item.getData().getType()==3) {
            tv_goodWarehouseTitle.setVisibility(View.GONE);
        } else {
            tv_goodWarehouseTitle.setVisibility(View.VISIBLE);
        }
        //-----------------------------------------------------------------------------------
        String goodPrice = item.getData().getPrice();
        String vip_money = item.getData().getVip_money();//vip价
        String manage_money = item.getData().getManage_money();//店长价
        String super_manage_money = item.getData().getSuper_manage_money();//超店价
        tv_goodPrice.setText("¥" + goodPrice);

        // The three grade prices go to VipGradePriceLayout under the keys vipPrice,
        // storeManagerPrice and superStoreManagerPrice. Null prices are put in as they are.
        Map<String, String> map = new HashMap<>();
        map.put("vipPrice", vip_money);
        map.put("storeManagerPrice", manage_money);
        map.put("superStoreManagerPrice", super_manage_money);
        ll_vipGradePriceLayout.setPriceMap(map);

        //-----------------------------------------------------------------------------------

        if (!VerifyUtils.isEmpty(goodPrice)) {
            if (goodPrice.equals("0.00")) {
                tv_goodPrice.setText(item.getData().getExchange_integral() + "积分");
            } else {
                if (item.getData().getExchange_integral()==0) {

                    tv_goodPrice.setText("¥"+goodPrice);
                } else {
                    tv_goodPrice.setText("¥"+goodPrice +"+"+item.getData().getExchange_integral()+"积分");
                }
            }
        }


    }
}
