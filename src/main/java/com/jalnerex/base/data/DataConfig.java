/*
 * Groups fixed settings as constants in nested interfaces: network timeouts and retry counts, the
 * version for the global preference store, and the disk size limit for RxCache.
 */
package com.jalnerex.base.data;

/**
 * 数据配置信息
 */

public interface DataConfig {

    interface NetConfig{

        String NET_WORK_TAG = "BCYX_NetWork";
        int CONNECTION_TIMEOUT = 15;    // 链接超时时间
        int READ_TIMEOUT = 1000;    // 读取超时时间
        int WRITE_TIMEOUT = 1000;   // 写入超时时间
        int RETRY_TIME = 3; //请求失败重试次数
        int RETRY_TIME_BETWEEN = 1; // 请求失败重试间隔
        boolean IS_RETRY_ON_CONNECTION_FAILURE = true; // 是否失败重试

    }


    /**
     * SP全局缓存文件的名称和版本信息
     */
    interface GlobalCacheConfig{

        String GLOBAL_CACHE_NAME = "global_cache"; //缓存名称

        /**
         * Passed as the version to every AppGlobalPreferences constructor.
         */
        int GLOBAL_CACHE_VERSION = 1; //缓存版本号


    }

    /**
     * RxCache配置信息
     */
    interface RxCacheConfig {

        /**
         * Read by RxCacheHelper.initRxCache through setMaxMBPersistenceCache, so it caps the
         * on-disk cache at 100 MB.
         */
        int maxCacheSizeMb = 100;
    }



}
