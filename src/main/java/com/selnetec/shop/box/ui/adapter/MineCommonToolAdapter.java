/*
 * Fills the "my tools" items, each showing a tool name and an icon taken from a drawable resource
 * id.
 */
package com.selnetec.shop.box.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CommonToolBean;

import java.util.List;

/**
 * 我的工具条目适配器
 */
public class MineCommonToolAdapter extends BaseQuickAdapter<CommonToolBean, BaseViewHolder> {

    public MineCommonToolAdapter(@LayoutRes int layoutResId, @Nullable List<CommonToolBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonToolBean item) {
        ImageView iv_toolIcon = helper.getView(R.id.iv_toolIcon);
        // getIcon is passed to setImageResource, so it has to hold a drawable resource id rather
        // than an image URL.
        iv_toolIcon.setImageResource(item.getIcon());
        helper.setText(R.id.tv_toolName, item.getToolName());
    }
}
