/*
 * Detects the phone vendor by comparing a lowercase name with Build.MANUFACTURER or Build.BRAND,
 * ignoring case.
 */
package com.jalnerex.base.utils;

import android.os.Build;

/**
 * 手机厂商系统判断
 */
public class OSUtils {

    private OSUtils() {
    }

    public static boolean isMiui() {
        return is("xiaomi");
    }

    public static boolean isEmui() {
        return is("huawei");
    }

    public static boolean isFlyme() {
        // Also matches devices whose build display string contains that name even when the vendor
        // fields differ.
        return is("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"));
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String maker) {
        // The literal is the receiver, so a null Build field compares as false instead of
        // throwing.
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }
}
