// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * No authorisation service can be reached, so the app is not authorised: the callback hears
 * onError once, on the main thread.
 */
public class TopAuth {

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey,
                                      AuthCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> callback.onError("-1", "not authorised: no authorisation service"));
        }
    }
}
