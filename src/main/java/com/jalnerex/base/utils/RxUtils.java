/*
 * RxJava helpers; the countdown ticks once a second and delivers its values on the main thread.
 */
package com.jalnerex.base.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Rx常用方法
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * 倒计时：每秒发出剩余秒数 time, time-1, ..., 0，然后完成；在主线程回调
     */
    public static Observable<Integer> countdown(final int time) {
        // With time 3, four ticks (0 to 3) map to 3, 2, 1, 0, and the first tick comes at once; a
        // negative time takes one tick and emits that negative value.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(Math.max(time, 0) + 1)
                .map(passed -> time - passed.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
