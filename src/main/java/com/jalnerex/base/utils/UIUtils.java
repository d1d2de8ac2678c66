/*
 * Shortcuts for resources, validity checks, pulling numbers out of text, switching threads and
 * setting TextView icons. Overloads without a Context use the application from AppUtil, so they
 * resolve application resources rather than an activity's theme.
 */
package com.jalnerex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.schedulers.Schedulers;

/**
 * 界面相关的常用方法：资源、尺寸、线程切换
 */
public class UIUtils {

    /**
     * Bound to the main looper, so runnables given to postDelayed run on the UI thread whichever
     * thread posts them.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private UIUtils() {
    }

    public static Context getContext() {
        return AppUtil.getApp();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getDimens(int resId) {
        // Returns the dimension as whole pixels.
        return getContext().getResources().getDimensionPixelSize(resId);
    }

    public static View inflate(Context context, int layoutId) {
        return View.inflate(context, layoutId, null);
    }

    public static int dp2px(float dp) {
        return SizeUtil.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @return 所有字符串都不为空(去掉首尾空白后)时为 true
     */
    public static boolean isAvailable(String... strings) {
        // A null array gives false, but an empty argument list skips the loop and gives true.
        if (strings == null) {
            return false;
        }
        for (String str : strings) {
            // Uses StringUtil.isEmpty, so "  " and "null" both make the result false.
            if (StringUtil.isEmpty(str)) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return 列表不为 null 且不为空时为 true
     */
    public static boolean isAvailable(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * 取字符串中的数字，如 "98%" 得 98；没有数字时为 0
     */
    public static double getNumBerFormString(String str) {
        if (str == null) {
            return 0;
        }
        // Only the first number is taken: "98%" gives 98.0, "-1.5 off" gives -1.5, and "3 of 10"
        // gives 3.0.
        Matcher matcher = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(str);
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0;
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        sHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 在后台线程执行
     */
    public static void postThread(Runnable runnable) {
        // Runs on RxJava's io scheduler, a pool of reusable background threads.
        Schedulers.io().scheduleDirect(runnable);
    }

    public static void runOnUiThread(Activity activity, Runnable runnable) {
        // Runs at once if already on the UI thread, and otherwise posts to it.
        activity.runOnUiThread(runnable);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap, not a copy, so callers must not recycle it
        // while the drawable is in use.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size reports -1, and createBitmap rejects sizes below 1,
        // so such a drawable gets 1 px.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 给TextView设置图标
     *
     * @param resId    图标资源，0 表示去掉图标
     * @param position 0 左, 1 上, 2 右, 3 下
     */
    public static void setTextViewDrawable(TextView textView, int resId, int position) {
        Drawable drawable = null;
        if (resId != 0) {
            drawable = getDrawable(textView.getContext(), resId);
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // used.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // The other three slots stay null, so icons already on other sides are removed; a position
        // outside 0 to 3 throws.
        Drawable[] drawables = new Drawable[4];
        drawables[position] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
