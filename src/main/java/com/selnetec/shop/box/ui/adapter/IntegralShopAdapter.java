/*
 * Renders the points shop as a list of groups, each row showing a group name above a nested
 * two-column grid of that group's goods. Binding an outer row builds a fresh ChildAdapter over the
 * group's goods and stores it in childAdapter, so the getter returns whichever grid was bound
 * last. Tapping a grid cell or its exchange button opens ProductDetailActivity with the good's id
 * under the "goodId" extra. Taps on the row's rl view go out as child clicks to whoever listens on
 * this adapter.
 */
package com.selnetec.shop.box.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.ShopListBean;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.utils.GlideUtils;
import com.selnetec.shop.box.utils.VerifyUtils;

import java.util.List;

/**
 * 积分商城数据适配器
 */
public class IntegralShopAdapter extends BaseQuickAdapter<ShopListBean.IntegralGoodsData, BaseViewHolder> {
    /**
     * Caller's context, used to build the grid layout manager and the detail intents.
     */
    private Context mContext;
    /**
     * Replaced on every outer bind, so with several rows on screen it refers only to the most
     * recently bound group's grid.
     */
    private ChildAdapter childAdapter;

    public ChildAdapter getChildAdapter() {
        return childAdapter;
    }

    public IntegralShopAdapter(Context context, int layoutResId, @Nullable List<ShopListBean.IntegralGoodsData> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.IntegralGoodsData item) {
        helper.setText(R.id.tv,item.getName());
        RecyclerView childRV = helper.getView(R.id.childRv);
        // Registering rl as a child click sends its taps to the listener set with
        // setOnItemChildClickListener rather than to the row's item click.
        helper.addOnClickListener(R.id.rl);

        // A new manager and adapter on every bind mean a recycled row drops the previous group's
        // grid and shows only this group's goods.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        childRV.setLayoutManager(gridLayoutManager);
        childAdapter = new ChildAdapter(R.layout.item_exchange_product, item.getData());
        childRV.setAdapter(childAdapter);
        // The adapter passed in is the child adapter, so the tapped Data comes from this group's
        // list, and its inner data id becomes the good id.
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopListBean.IntegralGoodsData.Data item = (ShopListBean.IntegralGoodsData.Data) adapter.getItem(position);
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("goodId", item.getData().getId());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Because the class is static, mContext inside it is the base adapter's own field, not the
     * outer class's. It binds one good per grid cell and serves as the click handler for the
     * cells' exchange buttons.
     */
    public static class ChildAdapter extends BaseQuickAdapter<ShopListBean.IntegralGoodsData.Data, BaseViewHolder> implements View.OnClickListener {

        public ChildAdapter(int layoutResId, @Nullable List<ShopListBean.IntegralGoodsData.Data> data) {
            super(layoutResId, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, ShopListBean.IntegralGoodsData.Data item) {
            // The image is cropped to fill the cell, the 200px placeholder shows while loading and
            // on error, and every form of the image is cached on disk.
            RequestOptions cropOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_place_holder_200px)
                    .error(R.drawable.ic_place_holder_200px)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            GlideUtils.loadImage(mContext, cropOptions, item.getData().getImg(), (ImageView) helper.getView(R.id.iv_goodImg));
            helper.setText(R.id.tv_goodTitle, item.getData().getTitle());

            //显示商品的积分
            TextView goodIntegral = helper.getView(R.id.tv_goodIntegral);
            // A price of exactly "0.00" shows points only. A zero exchange_integral shows the
            // price only. Otherwise both show, e.g. "12.50" and 100 give "¥12.50+100积分". An empty
            // price clears the text.
            String productPrice = item.getData().getPrice();
            // The "0.00" test is an exact string match, so a price such as "0" with 50 points
            // falls through and shows "¥0+50积分".
            if (!VerifyUtils.isEmpty(productPrice)) {
                if (productPrice.equals("0.00")) {
                    goodIntegral.setText(item.getData().getExchange_integral() + "积分");
                } else {
                    if (item.getData().getExchange_integral() == 0) {
                        goodIntegral.setText("¥" + productPrice);
                    } else {
                        goodIntegral.setText("¥" + productPrice + "+" + item.getData().getExchange_integral() + "积分");
                    }
                }
            } else {
                goodIntegral.setText("");
            }
            //兑换
            helper.getView(R.id.exchange).setOnClickListener(this);
            // The tag holds the row's layout position at bind time, and onClick casts it back to
            // Integer to pick the item.
            helper.setTag(R.id.exchange, helper.getLayoutPosition());
        }

        @Override
        public void onClick(View v) {
            // Looks up the good by the position stored in the button's tag, then opens the same
            // detail screen a cell tap opens.
            ShopListBean.IntegralGoodsData.Data item = getItem((Integer) v.getTag());
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("goodId", item.getData().getId());
            ActivityUtils.startActivity(intent);
        }
    }

}
