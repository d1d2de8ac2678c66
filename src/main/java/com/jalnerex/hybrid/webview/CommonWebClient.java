/*
 * Routes page navigations through caller-supplied interceptors followed by a RouterInterceptor,
 * using the same unescaping and first-match rule as CommonSSLWebClient. Resource loading and SSL
 * errors are left to the base WebViewClient.
 */
package com.jalnerex.hybrid.webview;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.hybrid.webview.interceptor.IWebInterceptor;
import com.jalnerex.hybrid.webview.interceptor.RouterInterceptor;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;

public class CommonWebClient extends WebViewClient {

  private BaseActivity mContext;
  private final String LOG_TAG;
  /**
   * The caller's interceptors in order, then the RouterInterceptor added at construction; null
   * entries are skipped.
   */
  private final ArrayList<IWebInterceptor> mWebInterceptors;

  /**
   * Uses an empty preceding URL for the router. With no varargs, the array is empty rather than
   * null.
   */
  public CommonWebClient(BaseActivity context, String tag, IWebInterceptor... interceptors) {
    mContext = context;
    LOG_TAG = tag;
    if (interceptors == null) {
      mWebInterceptors = new ArrayList<>();
    } else {
      mWebInterceptors = new ArrayList<>(Arrays.asList(interceptors));
    }
    mWebInterceptors.add(new RouterInterceptor(""));
  }

  public CommonWebClient(BaseActivity context, String tag, String precedingUrl,
      IWebInterceptor... interceptors) {
    mContext = context;
    LOG_TAG = tag;
    if (interceptors == null) {
      mWebInterceptors = new ArrayList<>();
    } else {
      mWebInterceptors = new ArrayList<>(Arrays.asList(interceptors));
    }
    mWebInterceptors.add(new RouterInterceptor(precedingUrl));
  }

  //这个方法是很明显的，网页中所有url的跳转都会在这里处理
  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Logger.t(LOG_TAG).d("shouldOverrideUrlLoading-1 url ==> %s", url);
    // True means an interceptor took the URL and the WebView will not load it.
    return onInterceptor(view, url);
  }

  @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    Logger.t(LOG_TAG).d("shouldOverrideUrlLoading-2 url ==> %s", request.getUrl().toString());
    return onInterceptor(view, request.getUrl().toString());
  }

  private boolean onInterceptor(WebView view, String originUrl) {
    Logger.e("onInterceptor1==>>>" + originUrl);
    // escape stray '%' characters so that URLDecoder does not fail on them
    String url = originUrl.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
    Logger.e("onInterceptor2==>>>" + url);
    try {
      // For example, "x%y+z" is escaped to "x%25y+z" and then decodes to "x%y z"; interceptors see
      // this decoded form.
      url = URLDecoder.decode(url, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    if (mWebInterceptors.size() > 0) {
      for (IWebInterceptor interceptor : mWebInterceptors) {
        // Caller interceptors are asked before the router; the first that returns true ends the
        // loop.
        if (interceptor != null && interceptor.interecpt(mContext, view, url)) {
          return true;
        }
      }
    }
    return false;
  }
}
