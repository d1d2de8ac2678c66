// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which no registry serves; its push
// service cannot be had here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * This device is never registered with Xiaomi push, so it has no registration id.
 */
public class MiPushClient {

    public static String getRegId(Context context) {
        return null;
    }
}
