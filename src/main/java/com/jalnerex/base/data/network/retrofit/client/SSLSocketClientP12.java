package com.jalnerex.base.data.network.retrofit.client;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Https的SSL配置
 * No client certificate (.p12) ships with the project, so connections use the platform's socket
 * factory and hostname check: servers are verified as for any other https request.
 */
public class SSLSocketClientP12 {

    private SSLSocketClientP12() {
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
