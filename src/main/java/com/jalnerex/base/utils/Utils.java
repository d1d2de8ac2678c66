/*
 * Static helpers for throttling repeated clicks and for reading or clearing the system clipboard.
 * The clipboard is reached through an application context obtained from other helper classes, and
 * the click throttle keeps one timestamp shared by every caller.
 */
package com.jalnerex.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

/**
 * 各种工具的常用方法
 */
public class Utils {

    private static long currentTime = 0;

    public static boolean isFastClick() {
        return isFastClick(1000);
    }

    /**
     * Returns false and records the time only when more than ms have passed since the last
     * recorded call. Otherwise it returns true without moving the window; e.g. with ms 1000 and
     * last 4500, a call at 5000 gives true and one at 5600 gives false.
     */
    public static boolean isFastClick(int ms) {
        if (System.currentTimeMillis() - currentTime > ms) {
            currentTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }

    /**
     * 获取粘贴板数据
     */
    public static String getClipboardMsg() {
        // Returns an empty string, never null, when the service, clip, first item or its text is
        // missing; found text is trimmed.
        ClipboardManager clipboard = (ClipboardManager)
                AppUtil.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return "";
        }
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item == null) {
                return "";
            }
            CharSequence text = item .getText();
            return text == null ? "" : text.toString().trim();
        }
        return "";
    }

    /**
     * 获取粘贴板数据
     */
    public static String getClipboardMsg(Context context) {
        String pasteData = null;
        ClipboardManager cmb = (ClipboardManager)
                UIUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Unlike the no-argument overload, this one returns null when nothing is found, keeps
        // surrounding whitespace and logs the text at error level.
        if (cmb != null && cmb.hasPrimaryClip()) {
            ClipData primaryClip = cmb.getPrimaryClip();
            if (primaryClip != null && primaryClip.getItemCount() > 0) {
                CharSequence text = primaryClip.getItemAt(0).getText();
                pasteData = text == null ? null : text.toString();
                Log.e("getClipboardMsg1 == ", "" + pasteData);
            }
        }
        return pasteData;
    }

    /**
     * 清空剪切板
     */
    public static void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager)
                AppUtil.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            try {
                // The current clip is set back before its text is cleared; any exception from
                // these calls is printed and the remaining calls are skipped.
                ClipData clipData = clipboard.getPrimaryClip();
                clipboard.setPrimaryClip(clipData);
                clipboard.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
