/*
 * Turns epoch-millisecond timestamps into display strings in many fixed patterns, and also offers
 * a few reverse conversions and a countdown. Each method builds its own SimpleDateFormat or
 * Calendar in the default time zone, so no formatter state is shared between calls. getWeek and
 * getDay replace the date with today or tomorrow strings from resources, using isTomorrow.
 * getMonthDayWeek and getMonthDayTimeWeek append getWeek's result. getDistanceTime first
 * normalizes both inputs through the string overload of getYearMonthDayHourMinutesFormat, then
 * parses them back with the same pattern.
 */
package com.jalnerex.common.util;

import android.text.TextUtils;

import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtil {

    /**
     * These patterns go straight to SimpleDateFormat. MONTH_DAY and MONTH_DAY_WEEK hold the same
     * text, as do MONTH_DAY_TIME and MONTH_DAY_TIME_WEEK, so the week-named methods add the
     * weekday by appending getWeek rather than through the pattern.
     */
    private static final String YEAR_MONTH_DAY_HOUR_MINUTES_SECOND = "yyyy-MM-dd HH:mm:ss";
    /**
     * This public pattern is also the one getDistanceTime uses to parse the strings that
     * getYearMonthDayHourMinutesFormat produces, so changing it changes both sides together.
     */
    public static final String YEAR_MONTH_DAY_HOUR_MINUTES = "yyyy-MM-dd HH:mm";
    private static final String DEFAULT_DATE = "yyyy/MM/dd";
    private static final String HOUR_MINUTES_SECOND = "HH:mm:ss";
    private static final String MONTH_DAY_TIME = "MM月dd日 HH:mm";
    private static final String MONTH_DAY = "MM月dd日";
    private static final String MONTH_DAY_WEEK = "MM月dd日";
    private static final String YEAR_MONTH_DAY_TIME_NO_SPACE = "yyyy年MM月dd日 HH:mm";
    private static final String YEAR_MONTH_DAY = "yyyy年MM月dd日";
    private static final String YEAR_MONTH_DAY1 = "yyyy-MM-dd";
    private static final String MONTH_DAY_TIME_WEEK = "MM月dd日 HH:mm";
    private static final String YEAR_MONTH_DAY_TIME = "yyyy年 MM月dd日 HH:mm";
    private static final String MONTH_DAY_TIME_WITH_DOT = "MM.dd HH:mm";
    private static final String YEAR_MONTH_DAY_WITH_DOT = "yyyy.MM.dd";
    private static final String MONTH_DAY_WITH_DOT = "MM.dd";
    private static final String MONTH_DAY_WITH_LINE = "MM-dd";


    /**
     * 获取时间格式化 年月日 时分
     * @param dateStr 时间字符串
     * @return 时间格式化字符串
     */
    public static String getYearMonthDayHourMinutesFormat(String dateStr) {
        Long date = System.currentTimeMillis();
        if (TextUtils.isEmpty(dateStr)) {
            return getYearMonthDayHourMinutesFormat(date);
        }
        try {
            // A string of at most 10 characters is read as seconds since the epoch and scaled to
            // milliseconds, so "60" becomes 60000. A longer string keeps the current time set
            // above, and an empty one returns early with it.
            if (dateStr.length() <= 10) {
                date = 1000 * Long.parseLong(dateStr);
            }
        } catch (Exception e) {
            // Any parse failure, such as non-digit text, falls back to the current time instead of
            // propagating.
            date = System.currentTimeMillis();
        }
        return getYearMonthDayHourMinutesFormat(date);
    }

    /**
     * 获取时间格式化 年月日 时分
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getYearMonthDayHourMinutesFormat(long date) {
        // Zero renders as an empty string. Only this overload treats 0 specially; the other long
        // formatters would render it as the epoch instant.
        if (date == 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY_HOUR_MINUTES);
        // Passing a long works because DateFormat.format(Object) accepts a Number as epoch
        // milliseconds.
        return format.format(date);
    }

    /**
     * 获取时间格式化 年月日 时分 秒
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getYearMonthDayHourMinutesSecondFormat(long date) {
        SimpleDateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY_HOUR_MINUTES_SECOND);
        return format.format(date);
    }


    /**
     * 获取时间格式化  yyyy/MM/dd
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getDefaultTimeFormat(long date) {
        SimpleDateFormat format = new SimpleDateFormat(DEFAULT_DATE);
        return format.format(date);
    }


    /**
     * 获取时间格式化 HH:mm:ss
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getHourMinutesSecondTimeFormat(long date) {
        SimpleDateFormat format = new SimpleDateFormat(HOUR_MINUTES_SECOND);
        return format.format(date);
    }


    /**
     * 获取时间格式化 今天 明天 星期
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getWeek(long date) {
        String week;
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(date);
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);

        int year = time.get(Calendar.YEAR);
        int month = time.get(Calendar.MONTH);
        int day = time.get(Calendar.DAY_OF_MONTH);
        // Today is matched on year, zero-based month and day of month, and this check runs before
        // the tomorrow check.
        if ((nowYear == year && nowMonth == month && nowDay == day)) {
            week = UIUtils.getString(R.string.common_today);
        } else if (isTomorrow(now, time)) {
            week = UIUtils.getString(R.string.common_tomorrow);
        } else {
            // Any other day falls back to the short weekday name from pattern "E", in the default
            // locale.
            week = new SimpleDateFormat("E").format(date);
        }
        return week;
    }

    /**
     * 获取时间格式化今天 明天 月日
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getDay(long date) {
        String week;
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(date);
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        int year = time.get(Calendar.YEAR);
        int month = time.get(Calendar.MONTH);
        int day = time.get(Calendar.DAY_OF_MONTH);
        if ((nowYear == year && nowMonth == month && nowDay == day)) {
            week = UIUtils.getString(R.string.common_today);
        } else if (isTomorrow(now, time)) {
            week = UIUtils.getString(R.string.common_tomorrow);
        } else {
            // Unlike getWeek, other days show month and day via MONTH_DAY instead of a weekday
            // name.
            week = new SimpleDateFormat(MONTH_DAY).format(date);
        }
        return week;
    }

    private static boolean isTomorrow(Calendar now, Calendar time) {
        // Cloning leaves the caller's calendar untouched. Adding one day lets Calendar roll over
        // month and year, so on the last day of a year tomorrow is day 1 of the next year, and the
        // YEAR plus DAY_OF_YEAR comparison still matches.
        Calendar tomorrow = (Calendar) now.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        return tomorrow.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && tomorrow.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 获取时间格式化 月日
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getMonthDay(long date) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_DAY);
        return format.format(date);
    }

    /**
     * 获取时间格式化 月日 星期
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getMonthDayWeek(long date) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_DAY_WEEK);
        // Month and day come first, then a space, then getWeek's today, tomorrow or weekday text.
        return format.format(date) + " " + getWeek(date);
    }

    /**
     * 获取时间格式化 年月日 时分 空格
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getYearMonthDayTime(long date) {
        SimpleDateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY_TIME);
        return format.format(date);
    }

    /**
     * 获取时间格式化 年月日 时分
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getYearMonthDayTimeNoSpace(long date) {
        SimpleDateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY_TIME_NO_SPACE);
        return format.format(date);
    }

    /**
     * 获取时间格式化 年月日
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getYearMonthDay(long date) {
        SimpleDateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY);
        return format.format(date);
    }

    /**
     * 获取时间格式化 年-月-日
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getYearMonthDay1(long date) {
        SimpleDateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY1);
        return format.format(date);
    }

    /**
     * 获取时间格式化 月日 时分 星期
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getMonthDayTimeWeek(long date) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_DAY_TIME_WEEK);
        // Works like getMonthDayWeek, with hours and minutes placed before the week text.
        return format.format(date) + " " + getWeek(date);
    }

    /**
     * 获取时间格式化 月日 时分
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getMonthDayTime(long date) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_DAY_TIME);
        return format.format(date);
    }

    /**
     * 获取时间格式化 月日 时分
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getMonthDayTimeWithDot(long date) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_DAY_TIME_WITH_DOT);
        return format.format(date);
    }

    /**
     * 获取时间格式化 年月日
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getYearMonthDayWithDot(long date) {
        SimpleDateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY_WITH_DOT);
        return format.format(date);
    }

    /**
     * 获取时间格式化 月日
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getMonthDayWithDot(long date) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_DAY_WITH_DOT);
        return format.format(date);
    }

    /**
     * 获取时间格式化 月-日
     * @param date 时间
     * @return 时间格式化字符串
     */
    public static String getMonthDayWithLine(long date) {
        SimpleDateFormat format = new SimpleDateFormat(MONTH_DAY_WITH_LINE);
        return format.format(date);
    }


    /**
     * 获取时间格式化 毫秒
     * @param dateStr yyyy/MM/dd
     * @return 时间格式化毫秒
     */
    public static long getDefaultTimeLong(String dateStr) {
        // The input must match yyyy/MM/dd, and the result is local midnight of that day in
        // milliseconds.
        SimpleDateFormat format = new SimpleDateFormat(DEFAULT_DATE);
        try {
            Date date = format.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure returns 0, which getYearMonthDayHourMinutesFormat(long) renders as an
        // empty string.
        return 0;
    }

    /**
     * 解析字符串，切换格式
     * @param dateStr 时间字符串
     * @param type format
     * @return 时间格式化字符串
     */
    public static String getSwitchDateFormat(String dateStr, String type) {
        // Parses dateStr with the caller's pattern and, on success, re-renders it as
        // MONTH_DAY_TIME. On ParseException the input is returned unchanged.
        SimpleDateFormat format = new SimpleDateFormat(type);
        try {
            long date = format.parse(dateStr).getTime();
            return getMonthDayTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    /**
     * 获取时间间隔
     * @param startStr 开始时间
     * @param endStr 结束时间
     * @return 时间间隔
     */
    public static String getDistanceTime(String startStr, String endStr) {

        // Each end must be a seconds timestamp of at most 10 characters; anything else becomes the
        // current time. The round trip through YEAR_MONTH_DAY_HOUR_MINUTES drops seconds.
        startStr = getYearMonthDayHourMinutesFormat(startStr);
        endStr = getYearMonthDayHourMinutesFormat(endStr);

        DateFormat format = new SimpleDateFormat(YEAR_MONTH_DAY_HOUR_MINUTES);
        long day;
        long hour;
        try {
            Date startDay = format.parse(startStr);
            Date endDay = format.parse(endStr);
            long start = startDay.getTime();
            long end = endDay.getTime();
            // An empty or reversed range yields the zero text rather than negative counts.
            if (start >= end) {
                return "0天0时";
            }
            long diff = end - start;
            // Days and leftover hours are both truncated. A difference of 90,000,000 ms gives 1
            // day and 25 - 24 = 1 hour, so "1天1时", and minutes are dropped.
            day = diff / (60 * 60 * 1000 * 24);
            hour = (diff / (60 * 60 * 1000)) - day * 24;
        } catch (ParseException e) {
            // A parse failure reports zero days and zero hours instead of throwing.
            e.printStackTrace();
            day = 0;
            hour = 0;
        }
        return day + "天" + hour + "时";
    }

    /**
     * 剩余时间格式化 距本场结束 HH:mm:ss
     * @param ms 剩余毫秒
     * @return 时间格式化字符串
     */
    public static String getFormatTime(long ms) {
        StringBuilder builder = new StringBuilder();
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        // Splits the remaining time into units: 3,725,000 ms gives 1 h, 2 min and 5 s, printed as
        // "距本场结束  01:02:05". Hours are not wrapped at 24, so they can exceed two digits.
        int hour = (int) (ms / hh);
        int minute = (int) ((ms % hh) / mi);
        int second = (int) ((ms % mi) / ss);

        builder.setLength(0);
        builder.append("距本场结束");
        builder.append("  ");
        // Each field below 10 gets a leading zero so it shows two digits.
        if (hour < 10) {
            builder.append("0");
        }
        builder.append(hour);
        builder.append(":");
        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute);
        builder.append(":");
        if (second < 10) {
            builder.append("0");
        }
        builder.append(second);

        return builder.toString();
    }
}
