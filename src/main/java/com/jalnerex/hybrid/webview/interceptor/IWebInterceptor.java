/*
 * Hook given an activity, a WebView and a URL; returns true when it consumed the URL.
 */
package com.jalnerex.hybrid.webview.interceptor;

import com.jalnerex.base.core.BaseActivity;
import com.tencent.smtt.sdk.WebView;

public interface IWebInterceptor {


    boolean interecpt(BaseActivity activity, WebView webView, String url);

}
