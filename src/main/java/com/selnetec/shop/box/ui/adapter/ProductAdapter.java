/*
 * Binds home-page product rows whose look depends on the product type and on the user's VIP grade.
 * convert loads a rounded image, sets the title, then branches on type 1 to 4 to decide how the
 * title is drawn and which of the warehouse, bonus-points and tag views are shown. For types 1 and
 * 2, setPrice, getDiscountPrice and getTag each read VipUtils.getUserVipGrade() on their own. The
 * list-price view gets a grade price beside it, and the tag gets a grade label. Types 3 and 4 skip
 * grade pricing and hide the tag.
 */
package com.selnetec.shop.box.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.bean.ProductBaseBean;
import com.selnetec.shop.box.constant.AppCommonUtils;
import com.selnetec.shop.box.ui.widget.GlideRoundTransform;
import com.selnetec.shop.box.utils.RichTextUtils;
import com.selnetec.shop.box.utils.VipUtils;

import java.util.List;

public class ProductAdapter extends BaseQuickAdapter<HomeProductInfoBean, BaseViewHolder> {
    public ProductAdapter(@LayoutRes int layoutResId, @Nullable List<HomeProductInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Every position reports view type 1, so all rows share one type and one recycled view pool.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeProductInfoBean item) {

        ImageView imageProduct = helper.getView(R.id.imageProduct);
        // The image corners are rounded with radius 4 through GlideRoundTransform, and the
        // placeholder shows until the load finishes.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext,4)).placeholder(R.drawable.ic_place_holder_200px);
        // Glide.with needs a context, so the image load is skipped while the adapter has none.
        if (mContext!=null)
        {
            // override(400,400) asks Glide to decode at 400x400 rather than at the source size.
            Glide.with(mContext).load(item.getData().getImg()).apply(requestOptions).override(400,400).into(imageProduct);
        }
        // The plain title set here stays only for a type outside 1 to 4. Each case rewrites the
        // title.
        helper.setText(R.id.title, item.getData().getTitle());

        TextView title = helper.getView(R.id.title);
        TextView price = helper.getView(R.id.price);
        TextView discountPrice = helper.getView(R.id.discountPrice);
        // Rows are recycled, so each case sets the visibility of warehouse, give and tag itself. A
        // type with no case leaves those views as a previous row left them.
        switch (item.getData().getType()) {
            case 1:
                // Type 1 builds the title from the warehouse title and the product title through
                // RichTextUtils, with size and spacing arguments 12.0f, 12 and 5.
                RichTextUtils.titleTipUtils(title, item.getData().getWarehouse_title(), item.getData().getTitle(), 12.0f,
                        12, 5);

                setPrice(price, discountPrice, item.getData());
                // setGone with false hides the view. Type 1 shows the warehouse only inside the
                // title.
                helper.setGone(R.id.warehouse, false);
                // A positive integral shows the bonus line, for example integral 50 gives "赠50积分".
                // Zero or less hides it.
                if (item.getData().getIntegral()>0)
                {
                    helper.setText(R.id.give,"赠"+item.getData().getIntegral()+"积分");
                    helper.setGone(R.id.give, true);
                }else {
                    helper.setGone(R.id.give,false);
                }
                helper.setText(R.id.tag, getTag());
                helper.setGone(R.id.tag, true);
                break;
            case 2:
               title.setText(item.getData().getTitle());
                setPrice(price, discountPrice, item.getData());
                helper.setGone(R.id.warehouse, false);
                // The warehouse text is filled in, but the view was just hidden, so it does not
                // show for type 2.
                helper.setText(R.id.warehouse, item.getData().getWarehouse_title());
                if (item.getData().getIntegral()>0)
                {
                    helper.setText(R.id.give,"赠"+item.getData().getIntegral()+"积分");
                    helper.setGone(R.id.give, true);
                }else {
                    helper.setGone(R.id.give,false);
                }
                helper.setText(R.id.tag, getTag());
                helper.setGone(R.id.tag, true);
                break;
            case 3:
                title.setText(item.getData().getTitle());
                // The check is an exact string match. "0.00" hides the price, while "0" or "12.50"
                // is shown as "￥0" or "￥12.50".
                if (TextUtils.equals("0.00",item.getData().getPrice()))
                {
                    price.setVisibility(View.GONE);
                }else {
                    price.setText("￥" + item.getData().getPrice());
                    price.setVisibility(View.VISIBLE);
                }

                // For type 3 the give view always shows the exchange cost, for example
                // exchange_integral 300 gives "300积分兑换".
                helper.setText(R.id.give,item.getData().getExchange_integral()+"积分兑换");
                helper.setGone(R.id.give, true);

                helper.setGone(R.id.warehouse, false);
                helper.setGone(R.id.tag,false);
                break;
            // Type 4 shows the list price as is, with no grade price or tag, and shows the bonus
            // line only for a positive integral.
            case 4:
                title.setText(item.getData().getTitle());
                price.setText("￥" + item.getData().getPrice());
                price.setVisibility(View.VISIBLE);
                helper.setGone(R.id.warehouse, false);
                if (item.getData().getIntegral()>0)
                {
                    helper.setText(R.id.give,"赠"+item.getData().getIntegral()+"积分");
                    helper.setGone(R.id.give, true);
                }else {
                    helper.setGone(R.id.give,false);
                }
                helper.setGone(R.id.tag,false);
                break;
        }
    }

    /**
     * Picks the price field that matches the user's grade and adds the currency sign. For example,
     * a VIP with vip_money "88.00" gets "￥88.00", and a tourist or general user gets the list
     * price.
     */
    private String getDiscountPrice(ProductBaseBean item) {
        String price = null;
        switch (VipUtils.getUserVipGrade()) {
            case AppCommonUtils.TOURIST:
                price = item.getPrice();
                break;
            case AppCommonUtils.GENERAL:
                price = item.getPrice();
                break;
            case AppCommonUtils.VIP:
                price = item.getVip_money();
                break;
            case AppCommonUtils.MANGER:
                price = item.getManage_money();
                break;
            case AppCommonUtils.SUPERMANGER:
                price = item.getSuper_manage_money();
                break;
        }
        return "￥" + price;
    }

    /**
     * For grades 1 to 3, the list price is greyed and struck through, and the grade price goes in
     * discountPrice. For -1 and 0, discountPrice is made visible with its text unchanged. Other
     * grades only make the price visible.
     */
    private void setPrice(TextView price, TextView discountPrice, ProductBaseBean item) {
        price.setVisibility(View.VISIBLE);
        switch (VipUtils.getUserVipGrade()) {
            case AppCommonUtils.TOURIST:
                price.setText("￥" + item.getPrice());
                discountPrice.setVisibility(View.VISIBLE);

                break;
            case AppCommonUtils.GENERAL:
                price.setText("￥" + item.getPrice());

                discountPrice.setVisibility(View.VISIBLE);
                break;
            case AppCommonUtils.VIP:

                price.setText("￥" + item.getPrice());
                price.setTextColor(Color.parseColor("#979797"));
                // Strike-through is added to the paint flags. The flag stays on the paint when the
                // view is reused.
                price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                discountPrice.setText(getDiscountPrice(item));
                break;
            case AppCommonUtils.MANGER:
                price.setText("￥" + item.getPrice());
                price.setTextColor(Color.parseColor("#979797"));
                price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                discountPrice.setText(getDiscountPrice(item));
                break;
            case AppCommonUtils.SUPERMANGER:
                price.setText("￥" + item.getPrice());
                price.setTextColor(Color.parseColor("#979797"));
                price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                discountPrice.setText(getDiscountPrice(item));
                break;
        }
    }

    /**
     * Returns the label for the user's grade. Tourist and general users share the same label, and
     * the other grades each get their own.
     */
    private String getTag() {
        String name = null;
        switch (VipUtils.getUserVipGrade()) {
            case AppCommonUtils.TOURIST:
                name = "会员优惠";
                break;
            case AppCommonUtils.GENERAL:
                name = "会员优惠";
                break;
            case AppCommonUtils.VIP:
                name = "vip价";
                break;
            case AppCommonUtils.MANGER:
                name = "店长价";
                break;
            case AppCommonUtils.SUPERMANGER:
                name = "超店价";
                break;
        }
        return name;
    }
}
