/*
 * Converts dp to pixels, rounding to the nearest: 3 dp at density 1.5 gives 4.5, which becomes 5.
 */
package com.selnetec.shop.box.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dp2Px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
