/*
 * Puts the URLs into rows of three equal-width cells, each a square image loaded through
 * GlideUtils, and fills the last row with empty cells. Every call first removes the previous
 * views.
 */
package com.selnetec.shop.box.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selnetec.shop.box.utils.GlideUtils;

import java.util.List;

/**
 * Shows image URLs as square thumbnails, three to a row.
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<String> imageUrls) {
        removeAllViews();
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        // imageUrls must not be null, because size() is called on it.
        for (int i = 0; i < imageUrls.size(); i++) {
            // A new row starts at each index divisible by three, such as 0, 3 and 6.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row);
            }
            ImageView image = new ImageView(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Passes the width spec as the height as well, so each image is a square as
                    // wide as its cell.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A width of 0 with weight 1 splits a row into equal thirds, each with a gap on every
            // side.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(gap, gap, gap, gap);
            row.addView(image, params);
            GlideUtils.loadImage(getContext(), imageUrls.get(i), image);
        }
        // The last row keeps empty cells so every thumbnail has the same width.
        while (row != null && row.getChildCount() < COLUMNS) {
            // Filler cells have zero height but the same weight. Example: with 4 URLs, the second
            // row gets 1 image and 2 fillers.
            row.addView(new ImageView(getContext()), new LayoutParams(0, 0, 1));
        }
    }
}
