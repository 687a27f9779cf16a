/*
 * Builds a styled title in a TextView: the content text followed by a space and a tips string. The
 * content is drawn inside a rounded background span, and the two parts get separate text sizes
 * converted from sp to pixels.
 */
package com.selnetec.shop.box.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.selnetec.shop.box.app.App;
import com.selnetec.shop.box.ui.widget.RadiusBackgroundSpan;

public class RichTextUtils {

    public static void titleTipUtils(TextView tvContent, String content, String tips, float titleTextSize, int tipTsize, int tipRadius) {

        // For content "Shoes" and tips "Hot" this gives "Shoes Hot"; the content covers indices 0
        // to 5, and the space plus the tips cover 5 to 9.
        String merberTag = content + " " + tips;

        SpannableStringBuilder contentSS = new SpannableStringBuilder(merberTag);
        float tipTagSize = tipTsize;
        // The background span's inner padding grows with the tip text size, measured in pixels.
        int tipTagIndent = (int) spToPixels(App.getAppContext(), tipTagSize);

        contentSS.setSpan(
                new RadiusBackgroundSpan(
                        Color.parseColor("#33cacaca")    //背景颜色
                        , Color.parseColor("#fffd3a7d") //边框颜色
                        , tipRadius  //是否取圆角
                        , tipTagIndent)//圆角背景边距
                , 0
                , content.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = null;
        absoluteSizeSpan = new AbsoluteSizeSpan((int) spToPixels(App.getAppContext(), titleTextSize));
        contentSS.setSpan(absoluteSizeSpan, 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        absoluteSizeSpan = new AbsoluteSizeSpan((int) spToPixels(App.getAppContext(), tipTsize));
        // The tip size starts at the end of the content, so the separating space also takes the
        // tip size.
        contentSS.setSpan(absoluteSizeSpan, content.length(), contentSS.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(contentSS);
        tvContent.setText(spannableStringBuilder);

    }

    public static float spToPixels(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // For example, 14 sp at a scaledDensity of 2.0 gives 28.0 pixels; callers cast the result
        // to int, which drops any fraction.
        return sp * scaledDensity;
    }
}
