package com.jalnerex.base.data.cache.sharepreferences;

import android.content.Context;

import com.jalnerex.base.data.DataConfig;

import net.grandcentrix.tray.TrayPreferences;

/**
 * SharePreference的父类
 */

public class AppGlobalPreferences extends TrayPreferences {


    /**
     * 构造函数
     *
     * @param context    the context to be used to access the shared preferences file.
     * @param name       the modulePrefix added before each key to keep the keys unique
     */
    public AppGlobalPreferences(Context context, String name) {
        // Sharing one version constant means changing it affects the global and all component
        // caches alike.
        super(context, name, DataConfig.GlobalCacheConfig.GLOBAL_CACHE_VERSION);
    }

    /**
     * @return whether the clear was successful or not
     */
    public boolean clearGlobalCache(){
        // Only the entries of the module named at construction are cleared.
        return super.clear();
    }

}
