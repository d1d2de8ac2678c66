/*
 * Keeps the Application and a weak reference to the most recently created or resumed Activity; the
 * lifecycle callbacks registered in init keep both current. The getters return null until init
 * runs, and the activity getter also returns null whenever no activity is tracked.
 */
package com.jalnerex.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 供三方库使用的全局对象：Application 与当前显示的 Activity
 */
public class LibLoader {

    private static Application sApplication;
    /**
     * Starts as an empty reference so get() returns null before any activity appears; the
     * reference is weak so a finished activity is not held.
     */
    private static WeakReference<Activity> sCurrentActivity = new WeakReference<>(null);

    private LibLoader() {
    }

    public static void init(Application application) {
        sApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume also updates it, so going back to an earlier page points the reference at
                // that page again.
                sCurrentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Clears only if the destroyed activity is still the tracked one, so an activity
                // resumed before the old one is destroyed stays tracked.
                if (sCurrentActivity.get() == activity) {
                    sCurrentActivity.clear();
                }
            }
        });
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Activity getCurrentActivity() {
        return sCurrentActivity.get();
    }
}
