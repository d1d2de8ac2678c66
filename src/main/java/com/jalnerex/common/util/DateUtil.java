/*
 * Describes how long ago a millisecond timestamp was with Chinese relative phrases, and shows
 * month, day and time once two days have passed.
 */
package com.jalnerex.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String formatMsgTime(Long millisecond) {
        long nowTime = System.currentTimeMillis();
        long delTime = nowTime - millisecond;
        // Elapsed time is bucketed, so 150,000 ms gives "2分钟前". A future timestamp makes delTime
        // negative and lands in "刚刚".
        if (MINUTE > delTime) {
            return "刚刚";
        } else if (HOUR > delTime) {
            return (int) (delTime / MINUTE) + "分钟前";
        } else if (DAY > delTime) {
            return (int) (delTime / HOUR) + "小时前";
        } else if (DAY * 2 > delTime) {
            return "昨天";
        } else {
            return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(millisecond);
        }
    }
}
