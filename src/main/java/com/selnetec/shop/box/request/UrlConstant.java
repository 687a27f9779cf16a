/*
 * Holds the server root and the index.php entry path built from it.
 */
package com.selnetec.shop.box.request;

public class UrlConstant {
    //主地址
   public static String WEBURL = "https://data.shop.example/";

    /**
     * Computed once at class initialization, so reassigning WEBURL later leaves URL unchanged, and
     * it keeps the trailing slash.
     */
    public static String URL = WEBURL + "index.php/";
}
