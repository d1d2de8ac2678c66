// Stand-in for Umeng's MobclickAgent (com.umeng.analytics, an analytics service). Maven Central serves
// com.umeng.umsdk:common (9.3.8 to 9.8.9) with this class, but its bytecode lacks the stack map frames the JVM
// verifier needs, so it can't load under Robolectric. Sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
    }
}
