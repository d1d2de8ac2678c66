// Stand-in for MobSDK / ShareSDK (com.mob, cn.sharesdk), which no registry serves; the share
// services cannot be had here.
package com.mob;

import android.content.Context;

/**
 * Holds the application context. The user's answer to the privacy policy is accepted once
 * init has run, and refused before.
 */
public class MobSDK {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback == null) {
            return;
        }
        if (sContext == null) {
            callback.onFailure(new IllegalStateException("MobSDK.init has not been called"));
        } else {
            callback.onComplete(null);
        }
    }
}
