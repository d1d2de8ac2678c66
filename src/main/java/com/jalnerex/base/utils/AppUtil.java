package com.jalnerex.base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Process;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.core.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * App相关的常用方法
 */
public class AppUtil {

    private AppUtil() {
    }

    public static Application getApp() {
        return BaseApp.get();
    }

    public static Resources getResources() {
        return getApp().getResources();
    }

    public static String getString(int resId) {
        return getApp().getString(resId);
    }

    /**
     * 用户是否已同意用户协议和隐私政策
     */
    public static boolean isCheckProtocol() {
        return SpUtils.isAgreePolicy();
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return getApp().getPackageManager().getPackageInfo(getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 关闭所有页面并结束进程
     */
    public static void killApp(BaseActivity activity) {
        for (Activity item : new ArrayList<>(ActivityCollector.activities)) {
            item.finish();
        }
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    /**
     * 以推送的路由参数重新启动App(由启动页读取 push_route_params)
     */
    public static void launchAppForPushRoute(String routeParams) {
        Intent intent = getApp().getPackageManager().getLaunchIntentForPackage(getApp().getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("push_route_params", routeParams);
        getApp().startActivity(intent);
    }

    /**
     * 打开应用市场的本应用页面
     */
    public static void toUpdate(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * @return 缓存大小，如 "1.25MB"
     */
    public static String getTotalCacheSize() {
        long size = getFolderSize(getApp().getCacheDir()) + getFolderSize(getApp().getExternalCacheDir());
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", size / 1024d);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024d / 1024d);
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
