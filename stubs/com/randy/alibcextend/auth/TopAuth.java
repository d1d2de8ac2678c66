// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A plain authorisation, with no dialog: the app is authorised, and the callback hears onSuccess
 * with an access token and its expiry in seconds once, on the main thread.
 */
public class TopAuth {

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey,
                                      AuthCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("top-access-token-1", "86400"));
        }
    }
}
