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
 * A plain trade service: nothing is shown for the Taobao page itself. The page asked for (its URL,
 * or the code of a page opened by code) is kept in {@link #lastOpened}, and the callback hears
 * onSuccess with it once, on the main thread.
 */
public class AlibcTrade {

    private static final int OPENED = 0;

    /** The URL or code of the last page asked to open; null before the first. */
    public static volatile String lastOpened;

    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> extParams,
                                 AlibcTradeCallback callback) {
        open(url, callback);
    }

    public static void openByCode(Activity activity, String code, AlibcBizParams bizParams,
                                  AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                  Map<String, String> extParams, AlibcTradeCallback callback) {
        open(code, callback);
    }

    private static void open(String page, AlibcTradeCallback callback) {
        lastOpened = page;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(OPENED, page));
        }
    }
}
