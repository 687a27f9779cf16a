// Stand-in for the zxing-library's ZXingLibrary (not served by any registry here): only the members this app calls.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    /** Nothing to set up: the app only draws codes (CodeUtils.createImage), which needs no display data. It has no scanner screen. */
    public static void initDisplayOpinion(Context context) {
    }
}
