/*
 * Builds SpannableStrings that each carry one span: a first-line indent, a strikethrough over all
 * or part of the text, or a blue color from a fixed offset. Every span uses
 * SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at a span's start is covered and text at its end is
 * not.
 */
package com.jalnerex.common.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;

import com.jalnerex.base.utils.SizeUtil;

/**
 * <pre>
 *     desc: 常用spannableString功能
 * </pre>
 */
public class SpannableUtil {

    /**
     * 首行缩进
     * @param indent dp 首行缩进dp值
     * @param content String 文本内容
     */
    public static SpannableString getFirstLineIndentSpannableString(int indent, String content) {
        SpannableString spannableString = new SpannableString(content);
        // The indent is converted from dp to pixels and applies to the first line only, while
        // following lines get a margin of 0.
        spannableString.setSpan(
                new LeadingMarginSpan.Standard(SizeUtil.dp2px(indent), 0)
                , 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 中划线
     * @param content String 文本内容
     */
    public static SpannableString getDeleteLineSpannableString(String content) {
        return getDeleteLineSpannableString(content, 0, content.length());
    }

    /**
     * 给指定范围的文本中划线
     * @param content String 文本内容
     * @param start int 起始位置
     * @param end int 结束位置
     */
    public static SpannableString getDeleteLineSpannableString(String content, int start, int end) {
        SpannableString spannableString = new SpannableString(content);
        // start and end must satisfy 0 <= start <= end <= content.length(), otherwise setSpan
        // throws IndexOutOfBoundsException.
        spannableString.setSpan(
                new StrikethroughSpan()
                , start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 含前景色：从下标9到末尾的文本标蓝
     *
     * @param content String 文本内容
     */
    public static SpannableString getForegroundColorSpannableString(String content) {
        SpannableString spannableString = new SpannableString(content);
        // The color runs from index 9 to the end, so content must be at least 9 characters long or
        // setSpan throws. Characters 0 to 8 keep the view's own color.
        spannableString.setSpan(
                new ForegroundColorSpan(Color.parseColor("#0099EE")),
                9, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
