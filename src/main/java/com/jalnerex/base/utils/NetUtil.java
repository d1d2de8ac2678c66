/*
 * Reports connectivity from the active network's NetworkInfo; every check goes through
 * getActiveNetwork, and a null result counts as not connected.
 */
package com.jalnerex.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtil {

    private NetUtil() {
    }

    public static boolean isNetworkConnected() {
        // Uses the application from AppUtil, so the caller needs no context.
        NetworkInfo info = getActiveNetwork(AppUtil.getApp());
        return info != null && info.isConnected();
    }

    public static boolean isMobileConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // Requires both a connection and the mobile type, so a connected Wi-Fi network gives false
        // here.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is missing or no network is active.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
