/*
 * Renders a list of category names in which only the row at currentSelect shows its indicator bar
 * and highlight colour. The adapter registers itself as the library's item click listener. A tap
 * on a different row moves currentSelect, rebinds every row and then passes the tap to the
 * optional OnMyItemClickListener. setCurrentSelect moves the highlight from code without calling
 * that listener.
 */
package com.selnetec.shop.box.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.CategoryBean;

import java.util.List;

/**
 * 功能描述：分类左侧适配器
 */
public class CategoryLeftAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * until this is changed.
     */
    private int currentSelect = 0;

    private OnMyItemClickListener listener;

    /**
     * Taps are routed through onItemClick below, so owners attach their listener with
     * setOnMyItemClickListener. Calling setOnItemClickListener again from outside would replace
     * this adapter as the listener, and the highlight would stop following taps.
     */
    public CategoryLeftAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
        setOnItemClickListener(this);
    }

    /**
     * Unlike a tap, this never calls the listener, and it rebinds even when the position is
     * unchanged.
     */
    public void setCurrentSelect(int position) {
        this.currentSelect = position;
        notifyDataSetChanged();
    }

    public void setOnMyItemClickListener(OnMyItemClickListener listener) {
        this.listener = listener;
    }

    //数据绑定
    @Override
    protected void convert(BaseViewHolder viewHolder, CategoryBean item) {
        //判断当前下标
        if (viewHolder.getLayoutPosition() == currentSelect) {
            //设置指示条可见
            viewHolder.setVisible(R.id.indicator,true);
            //设置字体颜色
            viewHolder.setTextColor(R.id.content, mContext.getResources().getColor(R.color.texIndicator));
        } else {
            //设置指示条不可见
            viewHolder.setVisible(R.id.indicator,false);
            //设置字体颜色
            viewHolder.setTextColor(R.id.content, mContext.getResources().getColor(R.color.textDefault));
        }

        //显示内容
        viewHolder.setText(R.id.content, item.getName());
    }


    //条目点击事件接口回调
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //判断点击的是不是同一个条目
        if (currentSelect != position) {
            //设置新的点击的位置
            currentSelect = position;
            // The whole list is rebound so the old row loses its indicator and the new row gains
            // it.
            notifyDataSetChanged();

            //回传点击事件给使用者
            if (listener != null) {
                // Reached only when the selection actually changes; tapping the row that is
                // already highlighted does nothing, not even a callback.
                listener.onMyItemClick(adapter, view, position);
            }
        }
    }


    //自定义监听事件接口
    public interface OnMyItemClickListener {
        void onMyItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
