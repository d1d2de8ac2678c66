/*
 * Starts the JPush SDK for the given context with debug mode off, then logs that initialization
 * ran.
 */
package com.jalnerex.push.utils;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 *@Desc 极光推送
 */

public class JPushHelper {

    //初始化极光推送
    public static void initJPush(Context context) {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
        Log.e("JPushBroadCastReceiver", "初始化");
    }
}
