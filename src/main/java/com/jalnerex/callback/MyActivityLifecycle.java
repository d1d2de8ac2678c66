/*
 * Logs each of the seven activity lifecycle callbacks at error level under one tag, without
 * reading the activity or bundle. It has an effect only once registered with an Application.
 */
package com.jalnerex.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class MyActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared by every log call, so all entries can be filtered by this one prefix.
     */
    private String TAG = "MyActivityLifecycle==>>";

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e(TAG, "onActivityStarted");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Log.e(TAG, "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e(TAG, "onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e(TAG, "onActivityPaused");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.e(TAG, "onActivityDestroyed");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.e(TAG, "onActivityCreated");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e(TAG, "onActivityStopped");
    }
}
