/*
 * initFont does no work, and getFontContextWrapper returns the context it receives unchanged.
 */
package com.jalnerex.base.font;

import android.content.Context;

public class FontHelper {
    private static final String FONT_PATH = "fonts/zhengyuan.ttf";

    public static void initFont() {
    }

    public static Context getFontContextWrapper(Context newBase) {
        return newBase;
    }
}
