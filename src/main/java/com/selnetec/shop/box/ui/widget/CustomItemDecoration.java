/*
 * Leaves a gap below each item in getItemOffsets and then fills each gap with a rectangle in
 * onDraw.
 */
package com.selnetec.shop.box.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider line of the given colour and height below every item of a vertical list.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int dividerHeight;

    /**
     * The constructor is private; instances are made through createVertical.
     */
    private CustomItemDecoration(int color, int dividerHeight) {
        paint.setColor(color);
        this.dividerHeight = dividerHeight;
    }

    public static CustomItemDecoration createVertical(int color, int dividerHeight) {
        return new CustomItemDecoration(color, dividerHeight);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Reserves dividerHeight pixels below every item, including the last one; onDraw paints
        // exactly that space.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The line starts below the child's bottom margin, so it does not overlap the margin.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            // The line spans the list's width minus its left and right padding.
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
        }
    }
}
