// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.baichuan.trade.common.utils;

import android.util.Log;

/** The SDK's logger: writes to the Android log. */
public class AlibcLogger {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
