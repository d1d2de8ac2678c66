/*
 * Replays stored cookies onto each outgoing request through CookieManger.syncCookies. After the
 * server replies, it passes every Set-Cookie header to cacheCookies, so later requests carry those
 * cookies.
 */
package com.jalnerex.base.data.network.retrofit.interceptor;

import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookiesInterceptor implements INetInterceptor {
    @Override
    public Interceptor getInterceptor() {
        return chain -> {
            Request originalRequest = chain.request();
            originalRequest.url().toString();

            Response originalResponse = chain.proceed(CookieManger.getInstance().
                    syncCookies(originalRequest.newBuilder()).build());

            CookieManger.getInstance().cacheCookies(originalResponse.headers("Set-Cookie"));

            return originalResponse;
        };
    }
}
