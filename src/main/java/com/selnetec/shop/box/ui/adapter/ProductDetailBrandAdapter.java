/*
 * Binds brand products on the product-detail page. Each row shows an image, a title, the list
 * price and one grade price with a badge. convert first sets strike-through and the grade-price
 * block from the product type and the user's status. It then writes the list price and picks the
 * grade price and badge from AppCommonUtils.getVipGrade(). Last, it rewrites the list-price text
 * to add or replace points for points-priced items.
 */
package com.selnetec.shop.box.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

public class ProductDetailBrandAdapter extends BaseQuickAdapter<ProductdetailBean.BrandBean.DataBeanX, BaseViewHolder> {
    public ProductDetailBrandAdapter( @Nullable List<ProductdetailBean.BrandBean.DataBeanX> data) {
        super(R.layout.product_detail_brand_rvitem,data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ProductdetailBean.BrandBean.DataBeanX item) {
        // Centre-crop with the placeholder used both while loading and on error.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px).diskCacheStrategy(DiskCacheStrategy.ALL);
        GlideUtils.loadImage(mContext,options,item.getData().getImg(),(ImageView) helper.getView(R.id.image));
        helper.setText(R.id.tv_goodTitle,item.getData().getTitle());

        //“原价”字：checkIsVipOrTourist() 为 false 且不是积分商品时加上中划线
        TextView tv_goodPrice=helper.getView(R.id.tv_goodPrice);
        LinearLayout ll_vipGradePriceLayout = helper.getView(R.id.ll_vipGradePriceLayout);
        TextView tv_goodVipPrice=helper.getView(R.id.tv_goodVipPrice);
        ImageView iv_goodVipGrade=helper.getView(R.id.iv_goodVipGrade);
        if (AppCommonUtils.checkIsVipOrTourist()||item.getData().getType()==3) {
            // Clearing the bit removes a strike-through a recycled view may carry, keeping the
            // other paint flags.
            tv_goodPrice.getPaint().setFlags(tv_goodPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_goodPrice.getPaint().setFlags(tv_goodPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        //---------------------如果是积分商品,则不显示 会员价[vip、店长、超店]-------------------------
        if (item.getData().getType()==3) {
            ll_vipGradePriceLayout.setVisibility(View.GONE);
        } else {
            ll_vipGradePriceLayout.setVisibility(View.VISIBLE);
        }
        //-----------------------------------------------------------------------------------
        String orginPrice= item.getData().getPrice();//原价
        String vip_money = item.getData().getVip_money();//vip价
        String manage_money = item.getData().getManage_money();//店长价
        String super_manage_money = item.getData().getSuper_manage_money();//超店价
        // This is the default price text. The block at the end of convert may replace it once it
        // checks the price string and the exchange points.
        tv_goodPrice.setText("¥" + orginPrice);
        // The grade here comes from AppCommonUtils.getVipGrade(), not VipUtils.
        switch (AppCommonUtils.getVipGrade()) {
            case AppCommonUtils.TOURIST:
            case AppCommonUtils.GENERAL:
                //表示如果登录用户不是vip或者是游客时，显示原价，静止；
                // 当用户为vip 店长 超店时显示各自不同的折扣价。
                tv_goodVipPrice.setText("");
                // setWillNotDraw(true) stops the badge from drawing but keeps it in the layout, so
                // the row keeps its spacing. Each paid grade turns drawing back on before it sets
                // its own badge.
                iv_goodVipGrade.setWillNotDraw(true);

                break;

            case AppCommonUtils.VIP://VIP
                //显示vip价格
                tv_goodVipPrice.setText("¥" + vip_money);
                iv_goodVipGrade.setWillNotDraw(false);
                iv_goodVipGrade.setImageResource(R.drawable.ic_tip_vip_price);
                break;
            case AppCommonUtils.MANGER://店长
                //显示店长价格
                tv_goodVipPrice.setText("¥" + manage_money);
                iv_goodVipGrade.setWillNotDraw(false);
                iv_goodVipGrade.setImageResource(R.drawable.ic_tip_storemanager_price);
                break;
            case AppCommonUtils.SUPERMANGER://超店
                //显示超级店长价格
                tv_goodVipPrice.setText("¥" + super_manage_money);
                iv_goodVipGrade.setWillNotDraw(false);
                iv_goodVipGrade.setImageResource(R.drawable.ic_tip_superstoremanager_price);
                break;
        }

        //-----------------------------------------------------------------------------------

        if (!VerifyUtils.isEmpty(orginPrice)) {
            if (orginPrice.equals("0.00")) {
                tv_goodPrice.setText(item.getData().getExchange_integral() + "积分");
            } else {
                if (item.getData().getExchange_integral()==0) {
                    tv_goodPrice.setText("¥"+ orginPrice);
                } else {
                 tv_goodPrice.setText("¥"+ orginPrice +"+"+item.getData().getExchange_integral()+"积分");
                }
            }
        }
    }
}
