/*
 * Reads screen sizes and adjusts views for a transparent status bar and a virtual navigation bar.
 * Both adjustments read system dimensions through getSystemDimen, which gives 0 when the resource
 * is missing.
 */
package com.jalnerex.base.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

/**
 * 屏幕相关：尺寸、刘海/状态栏适配、导航栏适配
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        // Pixel sizes from the display metrics of the app's resources.
        return AppUtil.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return AppUtil.getResources().getDisplayMetrics().heightPixels;
    }

    /** Views already fitted: list items call this on every bind. */
    private static final java.util.Map<View, Boolean> sFitted = new java.util.WeakHashMap<>();

    /**
     * 页面在透明状态栏之下绘制：给顶部的View加上状态栏的高度 (once per view)
     */
    public static void fitNotchScreen(Context context, View view) {
        // put returns the previous mapping, so a second call for the same view returns early and
        // the height is never added twice; weak keys let views be garbage-collected.
        if (sFitted.put(view, true) != null) return;
        int statusBarHeight = getSystemDimen(context.getResources(), "status_bar_height");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed positive height grows; MATCH_PARENT and WRAP_CONTENT are negative constants
        // and rely on the added padding alone. Example: height 144 px with a 72 px status bar
        // becomes 216 px, and top padding grows by 72.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 有虚拟导航栏时，让底部的View让出导航栏的高度
     */
    public static void fitNavigationBar(Activity activity, View view) {
        // Only views with margin parameters can take a bottom margin; other views are left
        // unchanged.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        Point size = new Point();
        Point realSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        activity.getWindowManager().getDefaultDisplay().getRealSize(realSize);
        // getSize leaves out a virtual navigation bar and getRealSize does not, so a taller real
        // height means a bar is shown.
        boolean hasNavigationBar = realSize.y > size.y;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Overwrites any existing bottom margin, and sets 0 when no bar is shown.
        params.bottomMargin = hasNavigationBar ? getSystemDimen(activity.getResources(), "navigation_bar_height") : 0;
        view.setLayoutParams(params);
    }

    /**
     * 背景遮罩渐变：透明度从 from 变到 to
     */
    public static void dimViewBackground(final View view, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        // Animates the alpha of the view itself over 300 ms, so all of its content fades, not only
        // the background.
        animator.setDuration(300);
        animator.addUpdateListener(animation -> view.setAlpha((float) animation.getAnimatedValue()));
        animator.start();
    }

    private static int getSystemDimen(Resources resources, String name) {
        int resId = resources.getIdentifier(name, "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
