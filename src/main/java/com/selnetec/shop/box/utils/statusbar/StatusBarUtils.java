/*
 * Sets the status bar's colour or the darkness of its icons, or makes it transparent with content
 * drawn behind it. Each call changes the activity's window directly.
 */
package com.selnetec.shop.box.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏工具：颜色、字体深浅、透明
 */
public class StatusBarUtils {

    /**
     * @param color  状态栏颜色
     * @param isFont 状态栏字体，true深色
     */
    public static void setStatusBar(Activity activity, int color, boolean isFont) {
        setStatusBarColor(activity, color);
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar bit is set or cleared, so the other visibility flags already
        // on the decor view are kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(isFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * colorId is a colour resource id, resolved through ContextCompat, not a colour value.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * 状态栏透明
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These flags replace all existing visibility flags, so content is laid out under the now
        // transparent bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
