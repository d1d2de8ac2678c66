/*
 * Shows a value prefixed with ¥ and a space, drawn struck through.
 */
package com.jalnerex.common.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtil {

    public static void setMiddleLine(TextView textView, String flag) {
        if (flag == null || TextUtils.isEmpty(flag)) {
            return;
        }
        String price = "¥ " + flag;
        textView.setText(price);
        // setFlags replaces all paint flags with strikethrough plus anti-aliasing. Null or empty
        // input leaves the view untouched.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
