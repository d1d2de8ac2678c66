// Stand-in for the CC router's CCUtil (com.billy.cc.core.component, not served by any registry): starts the
// activity of a router action with the call id and params in its Intent, and reads them back.
package com.billy.cc.core.component;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;

import com.billy.cc.core.component.remote.RemoteCC;

public final class CCUtil {

    private static final String EXTRA_CALL_ID = "cc_extra_call_id";
    private static final String EXTRA_REMOTE_CC = "cc_extra_remote_cc";

    private CCUtil() {
    }

    public static void navigateTo(CC cc, Class<? extends Activity> activityClass) {
        Context context = cc.getContext();
        if (context == null) {
            // no context given: the application of this process
            context = ActivityThread.currentApplication();
        }
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_CALL_ID, cc.getCallId());
        intent.putExtra(EXTRA_REMOTE_CC, new RemoteCC(cc.getParams()));
        context.startActivity(intent);
    }

    public static String getNavigateCallId(Activity activity) {
        Intent intent = activity.getIntent();
        return intent == null ? null : intent.getStringExtra(EXTRA_CALL_ID);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNavigateParam(Activity activity, String key, T defaultValue) {
        Intent intent = activity.getIntent();
        RemoteCC remoteCC = intent == null ? null : (RemoteCC) intent.getParcelableExtra(EXTRA_REMOTE_CC);
        Object value = remoteCC == null ? null : remoteCC.getParams().get(key);
        return value == null ? defaultValue : (T) value;
    }
}
