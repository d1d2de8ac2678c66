/*
 * String checks used across the app: blank detection, removing HTML from titles, and phone number
 * and SMS code formats.
 */
package com.jalnerex.base.utils;

import android.text.Html;

/**
 * 字符串相关
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * null、空白或 "null" 都算空
     */
    public static boolean isEmpty(String str) {
        // " null " also counts as empty after trimming.
        return str == null || str.trim().isEmpty() || "null".equals(str.trim());
    }

    /**
     * 商品标题：去掉其中的HTML标签(如搜索高亮)
     */
    public static String parseTitle(String title) {
        if (isEmpty(title)) {
            return "";
        }
        // fromHtml turns markup into styled text, and toString drops the tags, so "<em>Tea</em>
        // cup" becomes "Tea cup".
        return Html.fromHtml(title).toString().trim();
    }

    public static boolean isPhoneNum(String phone) {
        // matches covers the whole string: a 1 followed by exactly ten digits, 11 digits in all.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isSmsCode(String code) {
        // Four to six digits and nothing else.
        return code != null && code.matches("\\d{4,6}");
    }
}
