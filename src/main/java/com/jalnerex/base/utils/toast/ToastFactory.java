/*
 * Shows one toast at a time: each new message cancels the previous toast before it is shown. Calls
 * from background threads are re-posted to the main thread, and the singleton keeps only an
 * application context.
 */
package com.jalnerex.base.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalnerex.base.BaseApp;

/**
 * 全局吐司：新消息替换正在显示的吐司，任意线程可调用
 */
public class ToastFactory {

    /**
     * volatile together with the double check in getInstance builds only one instance; context
     * arguments after the first call are ignored.
     */
    private static volatile ToastFactory sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Toast mToast;

    private ToastFactory(Context context) {
        // Keeps the application context so the singleton never holds an activity.
        mContext = context.getApplicationContext();
    }

    public static ToastFactory getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ToastFactory.class) {
                if (sInstance == null) {
                    sInstance = new ToastFactory(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * @param duration 与 Toast 的时长一致：1 为长，其他为短
     */
    public void makeTextShow(final String msg, final long duration) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A toast must be created and shown on the main looper, so the call repeats there with
            // the same arguments.
            mHandler.post(() -> makeTextShow(msg, duration));
            return;
        }
        if (mToast != null) {
            // Cancelling first makes the new message replace the old one at once instead of
            // queuing behind it.
            mToast.cancel();
        }
        // the running application (one per process on a device)
        Context context = BaseApp.get() != null ? BaseApp.get() : mContext;
        // Only 1 means long; 0, 2 and any other value are short.
        mToast = Toast.makeText(context, msg, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        mToast.show();
    }
}
