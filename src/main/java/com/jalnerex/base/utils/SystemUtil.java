/*
 * Device identifiers and a readable device description. getDeviceId prefers the IMEI and falls
 * back to ANDROID_ID, and both return "" instead of null.
 */
package com.jalnerex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息
 */
public class SystemUtil {

    private SystemUtil() {
    }

    /**
     * @return 设备唯一标识(ANDROID_ID)，取不到时为 ""
     */
    public static String ID() {
        String id = Settings.Secure.getString(AppUtil.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * @return IMEI，无权限或取不到时为 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String IMEI() {
        try {
            TelephonyManager manager = (TelephonyManager) AppUtil.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException when the permission is missing, and the catch
            // turns that into "".
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * @return IMEI，取不到时用 ANDROID_ID
     */
    public static String getDeviceId() {
        String imei = IMEI();
        // The isEmpty check relies on IMEI never returning null.
        return imei.isEmpty() ? ID() : imei;
    }

    /**
     * @return 品牌、型号与系统版本，如 "Xiaomi MI 8, Android 9 (API 28)"
     */
    public static String getPhoneInfo() {
        // Joins brand, model, release name and API level into one line.
        return Build.BRAND + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }
}
