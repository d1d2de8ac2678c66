// Stand-in for JPush 3.x (cn.jpush.android, cn.jiguang), which no registry serves; its push
// service cannot be had here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service the app extends and declares. No push server can be reached, so pushes come
 * from this device: deliverMessage and deliverNotificationOpened broadcast a custom message or
 * the opening of a notification to the app's JPushMessageReceiver, as the service would.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void deliverMessage(Context context, String extra) {
        deliver(context, JPushMessageReceiver.KIND_MESSAGE, extra);
    }

    public static void deliverNotificationOpened(Context context, String notificationExtras) {
        deliver(context, JPushMessageReceiver.KIND_NOTIFICATION_OPENED, notificationExtras);
    }

    private static void deliver(Context context, String kind, String json) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_KIND, kind)
                .putExtra(JPushMessageReceiver.EXTRA_JSON, json);
        context.sendBroadcast(intent);
    }
}
