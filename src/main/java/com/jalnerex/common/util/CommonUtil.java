/*
 * Drops the fractional part of numeric strings.
 */
package com.jalnerex.common.util;

import android.text.TextUtils;

public class CommonUtil {

    /**
     * 去除非int类型小数点后面的数字
     * @param str 数字字符串
     * @return 去掉小数部分后的字符串
     */
    public static String getIntStr(String str) {
        if (TextUtils.isEmpty(str))return "";
        // Cuts at the last dot: "12.50" gives "12", "1.2.3" gives "1.2".
        int end = str.lastIndexOf(".");
        if (end < 0) return str;
        return str.substring(0, end);
    }


}
