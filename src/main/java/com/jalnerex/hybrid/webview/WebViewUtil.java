/*
 * Static helpers for the X5 WebView: a one-time environment setup gated on the protocol check,
 * per-view settings, and opening a URL in an outside browser.
 */
package com.jalnerex.hybrid.webview;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.NetUtil;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class WebViewUtil {

  /**
   * Set only by the init callback. It stays false until a successful load is reported, so a call
   * made before then, or after a failed load, starts initialization again.
   */
  private static boolean isInitWebSuccess;

  public static void initX5Web(Application application) {
    // Nothing is initialized until AppUtil.isCheckProtocol returns true.
    if (AppUtil.isCheckProtocol()) {
      if (!isInitWebSuccess) {
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
          @Override public void onViewInitFinished(boolean b) {
            isInitWebSuccess = b;
            if (isInitWebSuccess) {
              Logger.t("X5WebView").d("x5内核加载成功");
            } else {
              Logger.t("X5WebView").e("x5内核加载失败，切换到系统内核");
            }
          }

          @Override public void onCoreInitFinished() {

          }
        });
      }
    }
  }

  /**
   * 初始化WebView设置
   */
  public static void initWebView(Context context, WebView webView) {
    WebSettings webSettings = webView.getSettings();
    //设置 缓存模式
    webSettings.setAppCacheEnabled(true);
    // The app cache and the database both live under the app's cache directory.
    webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
    //开启 DOM storage API 功能
    webSettings.setDomStorageEnabled(true);
    //开启 database storage API 功能
    webSettings.setDatabaseEnabled(true);
    webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath());

    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);

    // 开启JavaScript支持
    webSettings.setJavaScriptEnabled(true);
    // 支持通过JS打开新窗口
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

    // Any connected network, mobile data or Wi-Fi, uses LOAD_DEFAULT. With no connection, prefers
    // the cache over the network.
    if (NetUtil.isNetworkConnected()){
      webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }else {
      webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    HashMap<String, Object> map = new HashMap<>();
    map.put("use_speedy_classloader", true);
    map.put("use_dexloader_service", true);
    // These TBS options go to the static QbSdk on every initWebView call, not only once per view.
    QbSdk.initTbsSettings(map);
  }

  /*
    打开系统浏览器浏览网页
     */
  public static void starSystemBrowser(Context activity, String url) {
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    // If no app can handle the URL, startActivity throws ActivityNotFoundException, and it is not
    // caught here.
    activity.startActivity(intent);
  }
}
