/*
 * Holds one process-wide RxCache instance that persists provider results as Gson-written files in
 * a folder under the app cache directory. initRxCache must run before get or clearRxCache, because
 * both dereference the static field it sets.
 */
package com.jalnerex.base.data.cache.rxcache;

import android.content.Context;

import com.jalnerex.base.data.DataConfig;
import com.orhanobut.logger.Logger;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;

/**
 * RxCache缓存的帮助类
 */

public class RxCacheHelper {

    private static RxCache rxCache;

    /**
     * 初始化RxCache
     * @param context
     */
    public static void initRxCache(Context context){


        File file = new File(context.getCacheDir(), "baicai_cache");
        if(!file.exists()){
            Logger.t("RxCache").d("baicai_cache mkdir");
            file.mkdir();
        }
        // When a loader cannot supply fresh data, stale cached data is returned; the size is
        // capped by DataConfig.
        rxCache = new RxCache.Builder()
                .setMaxMBPersistenceCache(DataConfig.RxCacheConfig.maxCacheSizeMb)
                .useExpiredDataIfLoaderNotAvailable(true)
                .persistence(file, new GsonSpeaker());

    }

    public static <T> T get(Class<T> targetClass){

        return rxCache.using(targetClass);

    }

    /**
     * 清除所有rxcache
     */
    public static void clearRxCache(){

        // evictAll only returns an observable; subscribing is what triggers the eviction.
        rxCache.evictAll().subscribe();
    }


}
