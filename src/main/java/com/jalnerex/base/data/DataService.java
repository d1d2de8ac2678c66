package com.jalnerex.base.data;

import com.jalnerex.base.data.cache.sharepreferences.AppGlobalPreferences;

/**
 *   数据服务类
 *   需要一个对应的Repository实现类
 */

public interface DataService {

    /**
     * 获得对应的API的服务
     * @param apiInterface API接口
     * @param <T>
     * @return
     */
    <T> T obtainNetService(Class<T> apiInterface);

    <T> T obtainNetService(String baseUrl, Class<T> apiInterface);

    /**
     * 清除Cookies缓存
     */
    void clearCookies();

    /**
     * 获得RxCache服务的实例
     * @param targetClass
     * @param <T>
     * @return
     */
    <T> T obtainRxCacheService(Class<T> targetClass);

    /**
     * 清除RxCache缓存
     */
    void clearRxCache();

    /**
     * 获取应用全局SP
     * @return Preferences
     */
    AppGlobalPreferences obtainAppSPCahche();

    /**
     * 获取各个组件对应的SP获取实例
     * @param compentIndeitify 每个组件唯一标识符
     * @return
     */
    AppGlobalPreferences obtainComponentSPCache(String compentIndeitify);

    /**
     * 清除某个模块的缓存
     * @param compentIndeitify
     */
    void clearComponentSPCache(String compentIndeitify);


    /**
     * 清除所有的SP缓存
     */
    void clearSPCache();


}
