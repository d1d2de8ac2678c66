package com.jalnerex.common.util;

import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.common.R;

public class FormatUtil {

    /**
     * 格式化金额
     * @param price 价格
     * @return String
     */
    public static String formatPrice(String price) {
        // The price string is inserted into the resource pattern as-is, with no rounding.
        return String.format(AppUtil.getString(R.string.common_money), price);
    }

    /**
     * 格式化金额
     * @param price int
     * @return String
     */
    public static String formatPrice(int price) {
        return String.format("¥%d", price);
    }

    /**
     * 格式化金额保留两位
     * @param price 价格
     * @return String
     */
    public static String formatKeepTwo(float price) {
        // %.2f rounds half-up and uses the default locale, so the decimal separator can be a
        // comma.
        return String.format("%.2f", price);
    }

    public static String formatKeepTwoUnit(float price) {
        return String.format("¥%.2f", price);
    }

    /**
     * 格式化金额保留两位
     * @param price 价格
     * @return String
     */
    public static String formatKeepTwo(String price) {
        // Null formats as "null". Non-numeric text throws NumberFormatException.
        return String.format("%.2f", price == null ? null : Float.valueOf(price));
    }

    public static String formatKeepTwoUnit(String price) {
        return String.format("¥%.2f", price == null ? null : Float.valueOf(price));
    }
}
