package com.selnetec.shop.box.utils;

import java.util.List;

public class StringUtils {

    /**
     * Joins the items with ",", e.g. [1, 2] gives "1,2"; an empty list gives "".
     */
    public static String linkString(List<String> list) {
        return list == null ? "" : String.join(",", list);
    }
}
