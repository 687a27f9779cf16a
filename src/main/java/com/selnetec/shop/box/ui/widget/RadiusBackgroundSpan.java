/*
 * Replaces a run of text with a rounded, bordered chip. getSize reserves the text width plus
 * padding on both sides, and draw paints fill, border and text into that same width, then restores
 * the shared Paint.
 */
package com.selnetec.shop.box.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws the spanned text on a rounded background with a border, padded by padding px on each side.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private final int backgroundColor, borderColor, radius, padding;

    public RadiusBackgroundSpan(int backgroundColor, int borderColor, int radius, int padding) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.radius = radius;
        this.padding = padding;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The measured width is rounded and padding is added twice, e.g. text measuring 40.4 px
        // with padding 8 gives 40 + 16 = 56.
        return Math.round(paint.measureText(text, start, end)) + 2 * padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        // The chip fills the line from top to bottom, since getSize leaves the font metrics
        // untouched.
        RectF rect = new RectF(x, top, x + getSize(paint, text, start, end, null), bottom);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The text is drawn in the border colour, and the original style and colour are put back
        // so later text sees the Paint unchanged.
        paint.setStyle(style);
        paint.setColor(borderColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        paint.setColor(color);
    }
}
