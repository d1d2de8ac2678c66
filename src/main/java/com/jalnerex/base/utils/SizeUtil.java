/*
 * Converts dp and sp values to whole pixels using the app's display metrics.
 */
package com.jalnerex.base.utils;

import android.util.TypedValue;

/**
 * 尺寸换算
 */
public class SizeUtil {

    private SizeUtil() {
    }

    public static int dp2px(float dp) {
        // Rounded to the nearest pixel; at density 3, 16 dp gives 48 px, and sp also applies the
        // user's font scale.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppUtil.getResources().getDisplayMetrics()));
    }

    public static int sp2px(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppUtil.getResources().getDisplayMetrics()));
    }
}
