/*
 * Parses colour strings into ARGB ints and falls back to a default when the input is blank or
 * malformed.
 */
package com.jalnerex.base.utils;

import android.graphics.Color;

/**
 * 颜色解析
 */
public class ColorUtil {

    private ColorUtil() {
    }

    /**
     * @param color        如 "#FF5B0F"
     * @param defaultColor 解析失败时使用的颜色，如 "#F2F2F2"
     */
    public static int getColorFromString(String color, String defaultColor) {
        // The default string is parsed before color is looked at, so it must itself be valid or
        // this throws even for a good color.
        return getColorFromString(color, Color.parseColor(defaultColor));
    }

    public static int getColorFromString(String color, int defaultColor) {
        if (StringUtil.isEmpty(color)) {
            return defaultColor;
        }
        try {
            // Trimming lets " #FF5B0F " parse; a value without '#' such as "FF5B0F" throws and
            // falls back.
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
