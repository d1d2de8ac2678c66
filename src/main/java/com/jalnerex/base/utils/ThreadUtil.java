/*
 * Provides two static thread helpers: a check for whether the caller is on the main looper's
 * thread, and a reflective routine that tries to halt the runtime's finalizer watchdog daemon.
 */
package com.jalnerex.base.utils;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ThreadUtil {

    /**
     * 私有化构造器，工具类的一般做法
     */
    private ThreadUtil() {
    }

    /**
     * 是否主线程
     */
    public static boolean isMainMainThread() {
        // Looper.myLooper() is null on a thread without a looper, so such threads report false.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 针对 OPPO 机型
     * <p>
     * Fix:手动停掉 FinalizerWatchdogDaemon
     */
    public static void fixOPPO() {
        try {
            // Every reflective step can throw, and each failure is printed rather than passed on,
            // so the method never throws.
            Class c = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Field field = c.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            Object obj = field.get(null);
            try {
                Field field2 = c.getSuperclass().getDeclaredField("thread");
                field2.setAccessible(true);
                field2.set(obj, null);

            } catch (Throwable e2) {
                e2.printStackTrace();

                // If clearing the superclass's thread field fails, the daemon's stop method is
                // invoked instead.
                try {
                    Method m = c.getSuperclass().getDeclaredMethod("stop");
                    m.setAccessible(true);
                    m.invoke(obj);
                } catch (Throwable e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
