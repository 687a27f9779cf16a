/*
 * Starts another activity of the given class from the calling activity, optionally passing one
 * string extra that the started activity can read back under the same key.
 */
package com.selnetec.shop.box.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {

    public static void startActivity(Activity context, Class<? extends Activity> clz){
        Intent intent = new Intent(context,clz);
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, Class<? extends Activity> clz,String key,String value){
        Intent intent = new Intent(context,clz);
        intent.putExtra(key,value);
        context.startActivity(intent);
    }

}
