package com.jalnerex.common.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Reads URLs handed over by web pages, pushes and the server.
 */
public class UrlUtil {

    /**
     * Hosts of the Taobao/Tmall pages, which open through the trade SDK instead of a web view.
     */
    private static final String[] ALI_HOSTS = {"taobao.com", "tmall.com", "tb.cn"};

    /**
     * The value of one query parameter, e.g. ("a://b?id=3&type=1", "type") gives "1". The query is
     * what follows the first '?', or the whole string when there is none ("k=v&k2=v2"), so a value
     * may itself be a URL with a query of its own. The value is returned as written (not decoded),
     * and "" when the parameter is absent.
     */
    public static String getValueByName(String url, String name) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name)) {
            return "";
        }
        String query = url.substring(url.indexOf('?') + 1);
        String prefix = name + "=";
        for (String param : query.split("&")) {
            if (param.startsWith(prefix)) {
                return param.substring(prefix.length());
            }
        }
        return "";
    }

    /**
     * True for an http(s) URL on a Taobao or Tmall host (or one of their subdomains).
     */
    public static boolean isAliUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url.trim()).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        for (String aliHost : ALI_HOSTS) {
            if (host.equals(aliHost) || host.endsWith("." + aliHost)) {
                return true;
            }
        }
        return false;
    }
}
