/*
 * Makes the status bar transparent so content draws beneath it, switches the colour of status bar
 * icons, and sets whether the root content view leaves room for system bars. setTranslucentStatus
 * replaces all system UI flags, so calling it after setStatusBarDarkTheme drops the dark icons.
 * Calling setStatusBarDarkTheme afterwards keeps the layout flags, because it toggles only its own
 * bit.
 */
package com.jalnerex.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明状态栏、深色/浅色状态栏文字
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 内容根布局是否为系统栏留出空间(需在 setContentView 之后才有内容)
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        // The first child of android.R.id.content is the inflated layout; before setContentView it
        // has no children and nothing changes.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * 透明状态栏：内容延伸到状态栏之下
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // While the translucent flag is set the system draws its own tint and ignores
            // setStatusBarColor, so the flag is cleared first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Lays content out behind the status bar while keeping the insets stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * @param dark true 时状态栏文字和图标为深色(用于浅色背景)
     * @return 系统是否支持设置
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The light status bar flag exists from Android 6.0; false tells the caller that
            // nothing was applied.
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Flips only the light-status-bar bit, so flags such as LAYOUT_FULLSCREEN survive.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
        return true;
    }
}
