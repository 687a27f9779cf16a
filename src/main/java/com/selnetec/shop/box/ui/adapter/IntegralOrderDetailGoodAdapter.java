/*
 * Binds the goods rows of a single order's detail from OrderDetailBean. Each row shows the good's
 * attribute image, title, price text, size, colour and bought count. Every value comes from the
 * good's attribute_info, and its nested data supplies the title and the points. A good without
 * attribute_info gets nothing set.
 */
package com.selnetec.shop.box.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.OrderDetailBean;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

public class IntegralOrderDetailGoodAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsInfoBean, BaseViewHolder> {

    /**
     * Context passed in by the caller and used for the image loads.
     */
    private Context mContext;

    public IntegralOrderDetailGoodAdapter(Context context, @Nullable List<OrderDetailBean.GoodsInfoBean> data) {
        super(R.layout.fragment_integralorder_good_rvitem, data);
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.GoodsInfoBean item) {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_place_holder_200px)
                .error(R.drawable.ic_place_holder_200px)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // attribute_info holds the image, money, size and colour, while its data holds the title
        // and exchange_integral, so each is null-checked on its own.
        OrderDetailBean.GoodsInfoBean.AttributeInfoBean attrItem = item.getAttribute_info();
        if (attrItem != null) {
            OrderDetailBean.GoodsInfoBean.AttributeInfoBean.DataBean attr_info = attrItem.getData();
            GlideUtils.loadImage(mContext, options, attrItem.getImg(), (ImageView) helper.getView(R.id.iv_orderGoodImg));
            if (attr_info != null) {
                helper.setText(R.id.tv_orderGoodTitle, VerifyUtils.isEmpty(attr_info.getTitle()) ? "" : attr_info.getTitle());
                TextView tv_orderAttributeMoney = helper.getView(R.id.tv_orderAttributeMoney);
                // Money and points combine as in the order list: "0.00" shows only points, zero
                // points shows only ¥ money, and any other pair shows both. For example, "5.00"
                // with 100 points gives "¥5.00+100积分".
                String price = attrItem.getMoney();
                if (!VerifyUtils.isEmpty(price)) {
                    if (price.equals("0.00")) {
                        tv_orderAttributeMoney.setText(attr_info.getExchange_integral() + "积分");
                    } else if(attr_info.getExchange_integral()==0) {
                        tv_orderAttributeMoney.setText("¥" + price);
                    }else{
                        tv_orderAttributeMoney.setText("¥"+price+ "+"+ attr_info.getExchange_integral() + "积分");
                    }
                }
            }
            // Size, colour and count are set even when data is null. The count gets an x prefix,
            // so 2 shows as x2.
            helper.setText(R.id.tv_goodSize, VerifyUtils.isEmpty(attrItem.getSize()) ? "" : attrItem.getSize())
                    .setText(R.id.tv_goodColor, VerifyUtils.isEmpty(attrItem.getColor()) ? "" : attrItem.getColor())
                    .setText(R.id.tv_goodBuyNum, VerifyUtils.isEmpty(String.valueOf(item.getBuy_num())) ? "" : ("x" + item.getBuy_num()));
        }

    }
}
