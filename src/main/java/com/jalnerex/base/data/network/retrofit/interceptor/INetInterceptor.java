/*
 * Contract that lets each interceptor class here supply one OkHttp Interceptor.
 */
package com.jalnerex.base.data.network.retrofit.interceptor;

import okhttp3.Interceptor;

/**
 * desc: 拦截器抽象接口
 */

public interface INetInterceptor {

    Interceptor getInterceptor();
}
