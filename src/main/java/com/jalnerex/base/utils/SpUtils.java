/*
 * Stores whether the user agreed to the privacy policy, in a private SharedPreferences file.
 */
package com.jalnerex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 启动相关的本地标记(隐私政策是否同意)
 */
public class SpUtils {

    private static final String SP_NAME = "sp_config";
    private static final String KEY_AGREE_POLICY = "key_agree_policy";

    private SpUtils() {
    }

    private static SharedPreferences getSp() {
        return AppUtil.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isAgreePolicy() {
        // False until saved, so a fresh install counts as not agreed.
        return getSp().getBoolean(KEY_AGREE_POLICY, false);
    }

    public static void saveAgreePolicy(boolean agree) {
        // apply writes to disk in the background, while the next read sees the new value at once.
        getSp().edit().putBoolean(KEY_AGREE_POLICY, agree).apply();
    }
}
