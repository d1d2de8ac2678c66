/*
 * When a page is destroyed, clears the private view fields of InputMethodManager that still point
 * at views of that page, reaching them by reflection.
 */
package com.jalnerex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 内存泄漏修复
 */
public class MemoryLeakUtil {

    private MemoryLeakUtil() {
    }

    /**
     * InputMethodManager 会持有最后获得焦点的View，页面销毁时把指向该页面的引用清掉
     */
    public static void fixInputMethodMemoryLeak(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Each field is tried on its own, so a missing or inaccessible field skips only that
        // field.
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // Only views whose context is this activity are cleared; references to other
                // pages' views stay as they are.
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // the field differs between system versions
            }
        }
    }
}
