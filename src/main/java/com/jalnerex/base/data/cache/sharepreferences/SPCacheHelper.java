package com.jalnerex.base.data.cache.sharepreferences;

import android.content.Context;

import com.jalnerex.base.utils.AppUtil;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SharePreference处理帮助类
 */

public class SPCacheHelper {

    /**
     * app全局的缓存
     */
    private volatile static AppGlobalPreferences mAppPrefs;

    /**
     * 各个Module的SP的定义
     */
    private final static ConcurrentHashMap<String, AppGlobalPreferences> mPrefMap = new ConcurrentHashMap<>();

    /**
     * 工具类，不允许实例化
     */
    private SPCacheHelper() {
    }

    /**
     * 获取全局的SP对象
     *
     * @param context
     * @return
     */
    public static AppGlobalPreferences getGlobaSP(Context context) {

        // Double-checked locking: volatile makes the instance built by one thread visible to
        // others, and the lock stops a second instance from being built.
        if (mAppPrefs == null) {
            synchronized (SPCacheHelper.class) {
                if (mAppPrefs == null) {
                    // A component identifier equal to this name would get a separate instance over
                    // the same module.
                    mAppPrefs = new AppGlobalPreferences(context, "com.jalnerex");
                }
            }
        }
        return mAppPrefs;
    }

    /**
     * 获取全局的SP对象
     *
     * @return
     */
    public static AppGlobalPreferences getGlobaSP() {
        return getGlobaSP(AppUtil.getApp());
    }

    /**
     * 获取各个组件对应的SP对象
     *
     * @param context
     * @param indeitify module名称
     * @return
     */
    public static AppGlobalPreferences getComponentSP(Context context, String indeitify) {

        // The check and put under the class lock make sure one identifier never gets two
        // instances.
        if (!mPrefMap.containsKey(indeitify)) {
            synchronized (SPCacheHelper.class) {
                if (!mPrefMap.containsKey(indeitify)) {
                    mPrefMap.put(indeitify, new AppGlobalPreferences(context, indeitify));
                }
            }
        }
        return mPrefMap.get(indeitify);
    }

    /**
     * 清除某模块的SP缓存
     *
     * @param indeitify
     */
    public static void clearComponentSPCache(String indeitify) {

        // Identifiers never requested through getComponentSP are not cleared, even if stored data
        // exists for them.
        if (mPrefMap.containsKey(indeitify)) {
            mPrefMap.get(indeitify).clearGlobalCache();
        }
    }

    /**
     * 清除所有的SP缓存
     */
    public static void clearAllSPCache() {

        // getGlobaSP creates mAppPrefs here if no global access has created it yet.
        getGlobaSP().clearGlobalCache();

        for (String indeitify : ((AbstractMap<String, AppGlobalPreferences>) mPrefMap).keySet()) {
            mPrefMap.get(indeitify).clearGlobalCache();
        }

        // Dropping the instances after wiping their data means later getComponentSP calls build
        // fresh ones.
        mPrefMap.clear();
    }

    // ---------------------------- 下面是有关全局SP的常用方法 ----------------------

    /**
     * put int数据
     *
     * @param key   key
     * @param value value
     */
    public static void put(String key, int value) {
        // All these shortcuts act on the global SP, never on a component SP.
        getGlobaSP().put(key, value);
    }

    /**
     * put long 值
     *
     * @param key   key
     * @param value value
     */
    public static void put(String key, long value) {
        getGlobaSP().put(key, value);
    }

    /**
     * put float 值
     *
     * @param key   key
     * @param value value
     */
    public static void put(String key, float value) {
        getGlobaSP().put(key, value);
    }

    /**
     * put String 值
     *
     * @param key   key
     * @param value value
     */
    public static void put(String key, String value) {
        getGlobaSP().put(key, value);
    }

    /**
     * 移除值
     *
     * @param key key
     */
    public static void remove(String key) {
        getGlobaSP().remove(key);
    }

    /**
     * put boolean 值
     *
     * @param key   key
     * @param value value
     */
    public static void put(String key, boolean value) {
        getGlobaSP().put(key, value);
    }

    /**
     * get int 值
     *
     * @param key key
     * @return value
     */
    public static int getInt(String key) {
        // A missing key returns -1, which cannot be told apart from a stored -1.
        return getGlobaSP().getInt(key, -1);
    }

    /**
     * get long 值
     *
     * @param key key
     * @return value
     */
    public static long getLong(String key) {
        return getGlobaSP().getLong(key, -1);
    }

    /**
     * get float 值
     *
     * @param key key
     * @return value
     */
    public static Float getFloat(String key) {
        return getGlobaSP().getFloat(key, -1);
    }

    /**
     * get String 值
     *
     * @param key key
     * @return value
     */
    public static String getString(String key) {
        // A missing key returns "" rather than null.
        return getGlobaSP().getString(key, "");
    }

    /**
     * get boolean 值
     *
     * @param key key
     * @return value
     */
    public static Boolean getBoolean(String key) {
        // A missing key returns true, not false; use the two-argument overload to choose the
        // default.
        return getGlobaSP().getBoolean(key, true);
    }

    public static Boolean getBoolean(String key, boolean defaultValue) {
        return getGlobaSP().getBoolean(key, defaultValue);
    }


}
