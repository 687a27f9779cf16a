package com.selnetec.shop.box.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Formats a server time (Unix seconds as text) with the given pattern; empty or non-numeric
     * text gives "".
     */
    public static String getTimeToStringByFormat(String seconds, String format) {
        if (VerifyUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(seconds.trim()) * 1000L));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
