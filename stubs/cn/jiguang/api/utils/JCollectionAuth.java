// Stand-in for JPush 3.x (cn.jpush.android, cn.jiguang), which no registry serves; its push
// service cannot be had here.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Whether the SDK may collect device data. This stand-in collects nothing either way.
 */
public class JCollectionAuth {

    public static void setAuth(Context context, boolean auth) {
    }
}
