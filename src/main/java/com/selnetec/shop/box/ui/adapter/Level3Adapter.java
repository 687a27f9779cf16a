/*
 * Binds category entries to a layout the caller chooses, each showing the category name and its
 * icon.
 */
package com.selnetec.shop.box.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CategoryBean;
import com.selnetec.shop.box.utils.GlideUtils;

import java.util.List;

/**
 * 分类适配器
 */
public class Level3Adapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    public Level3Adapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.title, item.getName());

        ImageView imageView = helper.getView(R.id.image);
        // This class declares no context, so mContext is the base adapter's field; the icon is
        // loaded from the item's getIcon value.
        GlideUtils.loadImage(mContext,item.getIcon(),imageView);
    }

}
