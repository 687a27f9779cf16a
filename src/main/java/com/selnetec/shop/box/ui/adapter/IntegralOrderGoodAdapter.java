/*
 * Binds the goods rows nested inside each order of the order list, one row per OrderLogBean good.
 * When attribute_info is present, its image goes to GlideUtils.loadImage and the row gets title,
 * price text, size, colour and count, with the price text mixing ¥ money and points. When it is
 * absent, every field is reset to a blank state. IntegralAllOrderAdapter builds a new instance for
 * each order row and handles taps on these rows.
 */
package com.selnetec.shop.box.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderLogBean;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

public class IntegralOrderGoodAdapter extends BaseQuickAdapter<OrderLogBean.DataBeanX.GoodsInfoBean, BaseViewHolder> {

    private Context mContext;


    public IntegralOrderGoodAdapter(Context context, @Nullable List<OrderLogBean.DataBeanX.GoodsInfoBean> data) {
        super(R.layout.fragment_integralorder_good_rvitem, data);
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, OrderLogBean.DataBeanX.GoodsInfoBean item) {

        // Used by the attribute image load: center-crop, one placeholder for loading and for
        // errors, and full disk caching.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        OrderLogBean.DataBeanX.GoodsInfoBean.AttributeInfoBean attrItem = item.getAttribute_info();
        // A good without attribute_info gets a cleared row showing only its quantity.
        if (attrItem != null) {
            OrderLogBean.DataBeanX.GoodsInfoBean.AttributeInfoBean.DataBean attr_info = attrItem.getData();
            GlideUtils.loadImage(mContext, options, attrItem.getImg(), (ImageView) helper.getView(R.id.iv_orderGoodImg));
            // Title and price come from the nested data. When that data is null those two views
            // are not set here, but size, colour and count still are.
            if (attr_info != null) {
                helper.setText(R.id.tv_orderGoodTitle, VerifyUtils.isEmpty(attr_info.getTitle()) ? "" : attr_info.getTitle());
                TextView tv_orderAttributeMoney = helper.getView(R.id.tv_orderAttributeMoney);
                // Only the exact string "0.00" means no cash. For example, money "0.00" with 300
                // points shows "300积分", and "12.00" with 0 points shows "¥12.00".
                String price = attrItem.getMoney();
                if (!VerifyUtils.isEmpty(price)) {
                    if (price.equals("0.00")) {
                        tv_orderAttributeMoney.setText(attr_info.getExchange_integral() + "积分");
                    } else if(attr_info.getExchange_integral() == 0) {
                        tv_orderAttributeMoney.setText("¥" + price);
                    }else{
                        tv_orderAttributeMoney.setText("¥" + price + "+" + attr_info.getExchange_integral() + "积分");
                    }
                }
            }
            helper.setText(R.id.tv_goodSize, VerifyUtils.isEmpty(attrItem.getSize()) ? "" : attrItem.getSize())
                    .setText(R.id.tv_goodColor, VerifyUtils.isEmpty(attrItem.getColor()) ? "" : attrItem.getColor())
                    .setText(R.id.tv_goodBuyNum, VerifyUtils.isEmpty(String.valueOf(item.getBuy_num())) ? "" : ("x" + item.getBuy_num()));
        } else {
            // Clearing first cancels any pending load on this recycled view, so an earlier good's
            // image cannot land after the placeholder is set.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_orderGoodImg));
            helper.setImageResource(R.id.iv_orderGoodImg, R.drawable.ic_place_holder_200px)
                    .setText(R.id.tv_orderGoodTitle, "")
                    .setText(R.id.tv_orderAttributeMoney, "")
                    .setText(R.id.tv_goodSize, "")
                    .setText(R.id.tv_goodColor, "")
                    .setText(R.id.tv_goodBuyNum, "x" + item.getBuy_num());
        }

    }
}
