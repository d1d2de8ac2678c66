/*
 * Runtime permission checks plus shortcuts into the system settings pages for the overlay
 * permission and for the app itself.
 */
package com.jalnerex.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import com.jalnerex.base.core.BaseActivity;

/**
 * 权限相关
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean hasPermissions(Activity activity, String... permissions) {
        // Stops at the first permission that is not granted; an empty argument list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return 是否有悬浮窗权限
     */
    public static boolean checkFloatPermission(BaseActivity activity) {
        // Before Android 6.0 the overlay permission is granted at install, so this reports true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity);
    }

    /**
     * 打开悬浮窗权限的设置页
     */
    public static void getSystemAlertWindowPermission(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Started from the activity, so no NEW_TASK flag is needed.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            // Below Android 6.0 there is no overlay settings page, so the general app details page
            // opens.
            starSystemSettingsPage();
        }
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void starSystemSettingsPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + AppUtil.getApp().getPackageName()));
        // Required because the start uses the application context, which has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtil.getApp().startActivity(intent);
    }
}
