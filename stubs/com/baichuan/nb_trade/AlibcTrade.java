// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.baichuan.nb_trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

/**
 * No trade service can be reached, so no page is opened: the callback hears onFailure once, on
 * the main thread.
 */
public class AlibcTrade {

    private static final int NOT_OPENED = -1;

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> extParams,
                                 AlibcTradeCallback callback) {
        fail(callback, "not opened: " + url);
    }

    public static void openByCode(Activity activity, String code, AlibcBizParams bizParams,
                                  AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                  Map<String, String> extParams, AlibcTradeCallback callback) {
        fail(callback, "not opened: " + code);
    }

    private static void fail(AlibcTradeCallback callback, String msg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(NOT_OPENED, msg));
        }
    }
}
