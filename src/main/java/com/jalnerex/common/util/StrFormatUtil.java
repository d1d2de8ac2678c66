/*
 * Formats one string into a pattern, given either directly or as a string resource id.
 */
package com.jalnerex.common.util;

import android.text.TextUtils;

import com.jalnerex.base.utils.AppUtil;

public class StrFormatUtil {
    public static String getFormat(String pattern, String content) {
        // Empty or null content or pattern yields an empty string instead of formatting.
        if (TextUtils.isEmpty(content)
                || TextUtils.isEmpty(pattern)) {
            return "";
        }
        return String.format(pattern, content);
    }

    public static String getFormat(int patternId, String content) {
        return getFormat(AppUtil.getString(patternId), content);
    }
}
