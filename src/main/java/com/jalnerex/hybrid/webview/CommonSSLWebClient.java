/*
 * A web client for the X5 WebView that refetches https GET resources through the app's own SSL
 * socket factory and hostname verifier, and routes page navigations through a chain of
 * interceptors. Resource loads enter through either shouldInterceptRequest overload and reach
 * processRequest. There, request headers and WebView cookies go onto an HttpsURLConnection,
 * returned cookies go back to the cookie manager, and the stream is wrapped as a response; null
 * hands the load back to the WebView. Navigation URLs are unescaped and offered to each
 * interceptor in turn, with a RouterInterceptor always last; the first that returns true consumes
 * the URL.
 */
package com.jalnerex.hybrid.webview;

import android.net.Uri;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.network.retrofit.client.SSLSocketClientP12;
import com.jalnerex.hybrid.webview.interceptor.IWebInterceptor;
import com.jalnerex.hybrid.webview.interceptor.RouterInterceptor;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class CommonSSLWebClient extends WebViewClient {

  /**
   * The activity passed to every interceptor.
   */
  private BaseActivity mContext;
  private final String LOG_TAG;
  /**
   * The caller's interceptors in the given order, then one RouterInterceptor appended by the
   * constructor; null entries are skipped when routing.
   */
  private final ArrayList<IWebInterceptor> mWebInterceptors;

  /**
   * Routes with an empty preceding URL. Calling with no varargs gives an empty array, not null, so
   * the list then holds only the router.
   */
  public CommonSSLWebClient(BaseActivity context, String tag, IWebInterceptor... interceptors) {
    initCertificate();
    mContext = context;
    LOG_TAG = tag;
    if (interceptors == null) {
      mWebInterceptors = new ArrayList<>();
    } else {
      mWebInterceptors = new ArrayList<>(Arrays.asList(interceptors));
    }
    mWebInterceptors.add(new RouterInterceptor(""));
  }

  public CommonSSLWebClient(BaseActivity context, String tag, String precedingUrl,
      IWebInterceptor... interceptors) {
    initCertificate();
    mContext = context;
    LOG_TAG = tag;
    if (interceptors == null) {
      mWebInterceptors = new ArrayList<>();
    } else {
      mWebInterceptors = new ArrayList<>(Arrays.asList(interceptors));
    }
    mWebInterceptors.add(new RouterInterceptor(precedingUrl));
  }

  /**
   * Asks for the SSL socket factory once, before any load, and drops the result; processRequest
   * asks for it again on each connection.
   */
  private void initCertificate() {
    SSLSocketClientP12.getSSLSocketFactory();
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler,
      com.tencent.smtt.export.external.interfaces.SslError sslError) {
    super.onReceivedSslError(view, handler, sslError);
    // After the base handler runs, the load is cancelled, so a page with a certificate error is
    // not shown.
    handler.cancel();
    Logger.i("SSL错误=" + "onReceivedSslError=" + sslError.toString());
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description,
      String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    Logger.i(
        "SSL错误=" + "onReceivedError=" + description + "," + failingUrl + "," + errorCode);
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {//低版本方法
    // This overload has no method or headers, so every request is refetched with only the
    // WebView's cookies attached.
    return processRequest(Uri.parse(url), null);
  }

  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    // The request's body is not handed over, so only a GET can be fetched here again.
    if (!"GET".equalsIgnoreCase(request.getMethod())) {
      return null;
    }
    return processRequest(request.getUrl(), request.getRequestHeaders());
  }

  /**
   * Returns null, which leaves the WebView to load the URL itself, in these cases: non-https URLs,
   * malformed URLs, I/O failures, and responses with no content type. The request is sent with the
   * given headers and the WebView's cookies for the URL, and the cookies it sets are kept there.
   */
  private WebResourceResponse processRequest(Uri uri, Map<String, String> headers) {
    WebResourceResponse response = null;
    try {
      URL url = new URL(uri.toString());

      URLConnection urlConnection = url.openConnection();
      // only https requests are loaded through the custom SSL socket factory
      if (!(urlConnection instanceof HttpsURLConnection)) {
        return null;
      }
      HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
      // The factory and verifier are set on this connection alone, before it connects.
      connection.setSSLSocketFactory(SSLSocketClientP12.getSSLSocketFactory());
      connection.setHostnameVerifier(SSLSocketClientP12.getHostnameVerifier());
      if (headers != null) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
          // Page headers are copied first; a Cookie header from the page is then replaced by the
          // WebView's cookie for the URL.
          connection.setRequestProperty(header.getKey(), header.getValue());
        }
      }
      String cookie = CookieManager.getInstance().getCookie(uri.toString());
      if (cookie != null) {
        connection.setRequestProperty("Cookie", cookie);
      }

      // This call connects and sends the request. An HTTP error status throws IOException, which
      // is caught below, so the WebView then loads the URL itself.
      InputStream inputStream = connection.getInputStream();
      List<String> setCookies = connection.getHeaderFields().get("Set-Cookie");
      if (setCookies != null) {
        for (String setCookie : setCookies) {
          // Each Set-Cookie value is stored against the requested URL, so later loads through this
          // method send it back.
          CookieManager.getInstance().setCookie(uri.toString(), setCookie);
        }
      }
      String contentType = connection.getContentType();
      String encoding = null;
      if (contentType != null) {
        // Drops MIME parameters, so "text/html; charset=utf-8" becomes "text/html"; the charset is kept.
        if (contentType.contains(";")) {
          String[] parts = contentType.split(";");
          for (int i = 1; i < parts.length; i++) {
            String param = parts[i].trim();
            if (param.toLowerCase(Locale.US).startsWith("charset=")) {
              // For example, "text/html; charset=\"UTF-8\"" gives encoding UTF-8 after
              // substring(8) drops "charset=" and the quotes are removed. If several charset
              // parameters appear, the last one wins.
              encoding = param.substring(8).replace("\"", "").trim();
            }
          }
          contentType = parts[0].trim();
        }
        // The open stream passes to the response for the WebView to read; it is not closed here.
        // The status code and response headers are not passed on.
        response = new WebResourceResponse(contentType, encoding, inputStream);
      } else {
        // With no content type, the stream and connection are closed and null is returned.
        inputStream.close();
        connection.disconnect();
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return response;
  }
  //这个方法是很明显的，网页中所有url的跳转都会在这里处理
  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Logger.t(LOG_TAG).d("shouldOverrideUrlLoading-1 url ==> %s", url);
    // Both overloads delegate here. True means an interceptor handled the URL and the WebView does
    // not load it.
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
      // For example, "a%of+b%20c" is first escaped to "a%25of+b%20c" and then decodes to "a%of b
      // c"; URLDecoder also turns '+' into a space. Interceptors receive the decoded form.
      url = URLDecoder.decode(url, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    if (mWebInterceptors.size() > 0) {
      for (IWebInterceptor interceptor : mWebInterceptors) {
        // The first interceptor that returns true wins; later ones, including the trailing router,
        // are not asked.
        if (interceptor != null && interceptor.interecpt(mContext, view, url)) {
          return true;
        }
      }
    }
    return false;
  }
}
