/*
 * Gives every grid cell a fixed gap on its left and bottom, and removes the left gap from the
 * first cell of each row.
 */
package com.selnetec.shop.box.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 简单实现RecyclerView中GridView布局的间距
 */
public class RvGridSpacesDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int count;

    public RvGridSpacesDecoration(int space, int count) {
        this.space = space;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        // With count 3, positions 0, 3 and 6 start a row and get left 0; a count of 0 makes the
        // modulo throw.
        if (parent.getChildLayoutPosition(view) % count == 0) {
            outRect.left = 0;
        }
    }
}
