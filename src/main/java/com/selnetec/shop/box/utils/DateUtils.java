/*
 * Formats epoch milliseconds with the device's default locale and time zone, using a new formatter
 * on each call.
 */
package com.selnetec.shop.box.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Milliseconds as "yyyy-MM-dd HH:mm".
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
