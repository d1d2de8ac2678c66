package com.jalnerex.base.data.network.retrofit.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalnerex.base.utils.AppUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * Cookie管理：保存服务端下发的Cookie(如登录态)，并在之后的请求中带上
 * Cookies are kept as name=value pairs joined by ";" and survive a restart.
 */
public class CookieManger {

    private static final String SP_NAME = "cookie_cache";
    private static final String KEY_COOKIES = "key_cookies";

    private static volatile CookieManger sInstance;

    private final Map<String, String> mCookies = new LinkedHashMap<>();
    private final SharedPreferences mPrefs;

    private CookieManger() {
        mPrefs = AppUtil.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        for (String pair : mPrefs.getString(KEY_COOKIES, "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                mCookies.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
    }

    public static CookieManger getInstance() {
        if (sInstance == null) {
            synchronized (CookieManger.class) {
                if (sInstance == null) {
                    sInstance = new CookieManger();
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存响应头中的 Set-Cookie；空值或 Max-Age=0 的Cookie被删除
     */
    public synchronized void cacheCookies(List<String> setCookies) {
        if (setCookies == null || setCookies.isEmpty()) {
            return;
        }
        for (String header : setCookies) {
            String pair = header.split(";")[0].trim();
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String name = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if (value.isEmpty() || header.toLowerCase().replace(" ", "").contains("max-age=0")) {
                mCookies.remove(name);
            } else {
                mCookies.put(name, value);
            }
        }
        mPrefs.edit().putString(KEY_COOKIES, getCookies()).apply();
    }

    /**
     * @return 所有Cookie，形如 "a=1;b=2"，没有时为 ""
     */
    public synchronized String getCookies() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : mCookies.entrySet()) {
            if (builder.length() > 0) {
                builder.append(';');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    public Request.Builder syncCookies(Request.Builder builder) {
        String cookies = getCookies();
        if (!cookies.isEmpty()) {
            builder.header("Cookie", cookies);
        }
        return builder;
    }

    public synchronized void clearCookies() {
        mCookies.clear();
        mPrefs.edit().remove(KEY_COOKIES).apply();
    }
}
