/*
 * Binds the rows of a home list where each row's role depends on the adapter's type and the row's
 * layout position. A row either shows one banner image or hosts a nested grid of products built
 * from the row's data. The type is given at construction and picks one of two fixed row orders,
 * RECOMMEND or CATEGORY. Taps on a nested product go to gotoProductDetail, which opens the product
 * detail screen. Taps on the banner image are passed on as child clicks to whoever listens on this
 * adapter.
 */
package com.selnetec.shop.box.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.HomeDownDataBean;
import com.selnetec.shop.box.bean.HomeProductInfoBean;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.ui.widget.GlideRoundTransform;

import java.util.List;

public class HomeProductListAdapter extends BaseQuickAdapter<HomeDownDataBean.DownContentBean, BaseViewHolder> {
    public static final int RECOMMEND = 0x11;
    public static final int CATEGORY = 0x22;

    /**
     * Set once in the constructor. convert only matches RECOMMEND and CATEGORY, so any other value
     * sets just the name and the scroll settings on the row.
     */
    private int type;

    public HomeProductListAdapter(int layoutResId, @Nullable List<HomeDownDataBean.DownContentBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDownDataBean.DownContentBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // Registers the banner for BaseQuickAdapter's child-click callback instead of handling it
        // here, so the host decides what a banner tap does.
        helper.addOnClickListener(R.id.image);
        helper.setText(R.id.text, item.getName());
        RecyclerView listView = helper.getView(R.id.list);
        // Stops the inner grid from taking scroll gestures away from the outer list.
        listView.setNestedScrollingEnabled(false);
        listView.setHasFixedSize(true);
        // Row roles come from getLayoutPosition, so the order of rows in the data list fixes each
        // row's role. For RECOMMEND, row 0 is a three-column grid, row 1 a banner and row 2 a
        // two-column grid. No later row is matched.
        switch (type) {
            case RECOMMEND:
                switch (helper.getLayoutPosition()) {
                    case 0:
                        imageView.setVisibility(View.GONE);
                        listView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        // A new ProductAdapter is built over item.getData() on every bind. Its
                        // items are cast to HomeProductInfoBean on click, so the row's data must
                        // hold that type.
                        ProductAdapter adapter = new ProductAdapter(R.layout.item_product, item.getData());
                        listView.setAdapter(adapter);
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            HomeProductInfoBean bean = (HomeProductInfoBean) adapter1.getItem(position);
                            gotoProductDetail(bean.getGoods_id());
                        });
                        break;
                    case 1:
                        imageView.setVisibility(View.VISIBLE);
                        // Dropping the nested adapter stops a recycled holder that last showed a
                        // grid from showing old products under the banner.
                        listView.setAdapter(null);
                        // The placeholder shows until Glide has loaded the icon, and
                        // GlideRoundTransform with 4 is applied to the loaded bitmap.
                        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 4))
                                .placeholder(R.drawable.ic_place_holder_200px);
                        Glide.with(mContext)
                                .load(item.getIcon())
                                .apply(options)
                                .into(imageView);
                        break;
                    case 2:
                        imageView.setVisibility(View.GONE);
                        listView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        ProductAdapter adapter1 = new ProductAdapter(R.layout.item_recommend_product, item.getData());
                        listView.setAdapter(adapter1);
                        adapter1.setOnItemClickListener((adapter2, view, position) -> {
                            HomeProductInfoBean bean2 = (HomeProductInfoBean) adapter2.getItem(position);
                            gotoProductDetail(bean2.getGoods_id());
                        });
                        break;
                }
                break;
            case CATEGORY:
                // CATEGORY has a shorter order: row 0 is the banner and row 1 the two-column grid.
                // Every other row falls to default and gets no image or grid setup.
                switch (helper.getLayoutPosition()) {
                    case 0:
                        imageView.setVisibility(View.VISIBLE);
                        listView.setAdapter(null);
                        RequestOptions options = RequestOptions.bitmapTransform(new GlideRoundTransform(mContext, 4))
                                .placeholder(R.drawable.ic_place_holder_200px);
                        Glide.with(mContext)
                                .load(item.getIcon())
                                .apply(options)
                                .into(imageView);
                        break;
                    case 1:
                        imageView.setVisibility(View.GONE);
                        listView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        ProductAdapter adapter1 = new ProductAdapter(R.layout.item_recommend_product, item.getData());
                        listView.setAdapter(adapter1);
                        adapter1.setOnItemClickListener((adapter2, view, position) -> {
                            HomeProductInfoBean bean2 = (HomeProductInfoBean) adapter2.getItem(position);
                            gotoProductDetail(bean2.getGoods_id());
                        });
                        break;
                    default:
                        break;
                }
        }
    }

    /**
     * Builds an explicit intent for ProductDetailActivity that carries the goods id under the key
     * goodId. ActivityUtils starts it, so the adapter's context is only used to name the target
     * class.
     */
    private void gotoProductDetail(String goodId){
        Intent intent=new Intent();
        intent.putExtra("goodId",goodId);
        intent.setClass(mContext, ProductDetailActivity.class);
        ActivityUtils.startActivity(intent);
    }
}
