/*
 * Binds product reviews. Each row shows the reviewer's avatar, nickname, chosen colour and size,
 * review text, a formatted time, and a grid of review images shown only when there are any.
 */
package com.selnetec.shop.box.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.ProductReviewsBean;
import com.selnetec.shop.box.ui.widget.MultiImageView;
import com.selnetec.shop.box.utils.DateUtils;
import com.selnetec.shop.box.utils.GlideUtils;

import java.util.List;

public class ProductReviewsAdapter extends BaseQuickAdapter<ProductReviewsBean.DataBean, BaseViewHolder> {
    public ProductReviewsAdapter(int layoutResId, @Nullable List<ProductReviewsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductReviewsBean.DataBean item) {
        ImageView image=helper.getView(R.id.iv_avatar);
        GlideUtils.loadImage(mContext,item.getAvatar(),image);
        helper.setText(R.id.tv_nick,item.getNick());
        // The colour and size are joined with two spaces, for example "Red  XL".
        helper.setText(R.id.sku,item.getSize_color().getColor()+"  "+item.getSize_color().getSize());
        helper.setText(R.id.tv_content,item.getMsg());
        // addtime is in seconds, so it is multiplied by 1000 to give milliseconds. The long
        // literal makes the product a long.
        helper.setText(R.id.date, DateUtils.formatDateTime(item.getAddtime()*1000L));
        MultiImageView multiImage=helper.getView(R.id.multiImage);
        // setList runs only for a non-empty list. Otherwise the view is hidden.
        if (item.getImg()!=null&&item.getImg().size()>0) {
            multiImage.setVisibility(View.VISIBLE);
            multiImage.setList(item.getImg());
        } else {
            multiImage.setVisibility(View.GONE);
        }
    }
}
