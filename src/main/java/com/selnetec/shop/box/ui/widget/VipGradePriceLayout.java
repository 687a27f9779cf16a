/*
 * Builds a horizontal row of three badge-and-price pairs from a price map. Each setPriceMap call
 * clears the row and rebuilds all six views in KEYS order, so repeated calls never pile up views.
 */
package com.selnetec.shop.box.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selnetec.shop.box.R;

import java.util.Map;

/**
 * A row of the three member-tier prices, each behind its tier badge. setPriceMap reads the keys
 * "vipPrice", "storeManagerPrice" and "superStoreManagerPrice".
 */
public class VipGradePriceLayout extends LinearLayout {
    /**
     * KEYS and ICONS are paired by index, so they must keep the same length and order.
     */
    private static final String[] KEYS = {"vipPrice", "storeManagerPrice", "superStoreManagerPrice"};
    private static final int[] ICONS = {R.drawable.ic_tip_vip_price, R.drawable.ic_tip_storemanager_price, R.drawable.ic_tip_superstoremanager_price};

    public VipGradePriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setPriceMap(Map<String, String> priceMap) {
        removeAllViews();
        // This is four dp in pixels, e.g. 12 px at density 3; each price gets one gap before it
        // and two after.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < KEYS.length; i++) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(ICONS[i]);
            addView(icon);
            TextView price = new TextView(getContext());
            // A missing key shows as "¥null", because the map value is concatenated as it is.
            price.setText("¥" + priceMap.get(KEYS[i]));
            price.setTextSize(12);
            price.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
            price.setPadding(gap, 0, 2 * gap, 0);
            addView(price);
        }
    }
}
