// Stand-in for GrowingIO (com.growingio.android.sdk.collection, an analytics service not served by any
// registry): sends nothing; it keeps the user id and the people variables of this process in memory.
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    private final String visitUserId = UUID.randomUUID().toString();
    private final Map<String, String> peopleVariables = new HashMap<>();
    private volatile String userId;

    /**
     * Both arguments are ignored, so debug, test, multi-process and channel settings have no
     * effect here; GrowingIO's SDK starts its collection with them.
     */
    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void clearUserId() {
        userId = null;
    }

    public synchronized void setPeopleVariable(String key, String value) {
        peopleVariables.put(key, value);
    }

    public void track(String event) {
    }

    public void track(String event, JSONObject variables) {
    }

    public void setPageVariable(Activity activity, JSONObject variables) {
    }

    public void setPageVariable(Fragment fragment, String key, String value) {
    }

    public String getVisitUserId() {
        return visitUserId;
    }
}
