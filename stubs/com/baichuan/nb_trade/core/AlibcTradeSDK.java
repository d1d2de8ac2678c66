// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.baichuan.nb_trade.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

/**
 * Initialisation has nothing to set up, so it succeeds; the callback runs on the main thread.
 */
public class AlibcTradeSDK {

    public static void asyncInit(Application application, Map<String, Object> params,
                                 AlibcTradeInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}
