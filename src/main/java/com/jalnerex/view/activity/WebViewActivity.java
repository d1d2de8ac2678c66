/*
 * Hosts one web page whose URL arrives as an intent extra set by startActivityWebViewActivity.
 * initViews sets the status bar, inflates the layout once, wires the back icon and then calls
 * initViewModel. initViewModel reads the URL, applies settings through initDefaultWebView,
 * attaches the chrome client and loads the page. The chrome client drives the progress bar and
 * copies the page title into the header. The back icon steps through web history before closing,
 * and onDestroy tears the web view down.
 */
package com.jalnerex.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnerex.R;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.NetUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.databinding.MainActivityWebviewBinding;
import com.jalnerex.viewmodel.SplashViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

/**
 * H5窗口页
 *
 * @ModuleName WebViewActivity
 * @Description 功能描述： H5窗口页Activity
 */
public class WebViewActivity extends BaseActivity<SplashViewModel> {

    /**
     * WEB URL
     */
    private static final String WEB_URL = "web_url";

    /**
     * 布局Binding器
     */
    private MainActivityWebviewBinding mBinding;

    /**
     * WebViewUrl
     */
    private String mWebViewUrl;

    /**
     * H5窗口显示
     * @param context
     * @param url
     */
    public static void startActivityWebViewActivity(Context context,  String url) {
        // The URL goes under WEB_URL, the key initViewModel reads; context is cast to
        // BaseActivity, so it must be one.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WEB_URL, url);
        ((BaseActivity)context).startActivity(intent);
    }

    @Override
    public void initViews() {
        // 设置沉降状态栏为黑色
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        // The guard keeps the layout from being inflated again if initViews runs more than once.
        if (null == mBinding) {
            mBinding = DataBindingUtil.setContentView(mActivity, R.layout.main_activity_webview);
        }
        // 刘海屏处理
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionBar);
        // Clicks on the back icon are handled in onClick(int) below, which matches R.id.iv_back.
        mBinding.ivBack.setOnClickListener(this);
        // 初始化ViewModel
        initViewModel();
    }

    @Override
    protected void initViewModel() {
        // Null when the starting intent lacks the extra.
        mWebViewUrl = getIntent().getStringExtra(WEB_URL);
        initDefaultWebView(mActivity, mBinding.wvWebview);
        initWebClient();
        // 加载H5
        mBinding.wvWebview.loadUrl(mWebViewUrl);
        VdsAgent.loadUrl(mBinding.wvWebview, mWebViewUrl);
        Logger.t(LOG_TAG).e("webwiew.loadUrl ==> %s", mWebViewUrl);
    }

    /**
     * 初始化WebView
     *
     * @param context
     * @param webView
     */
    public static void initDefaultWebView(Context context, WebView webView) {
        // The app and database caches both use the app cache directory, and DOM storage and
        // JavaScript are on.
        WebSettings webSettings = webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath());
        webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // When no network is connected, cached pages are used even if expired, and the network
        // is used only when nothing is cached.
        if (NetUtil.isNetworkConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

    }

    private void initWebClient() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // A GONE bar is never touched here; 100 turns it INVISIBLE, keeping its space, and
                // any other value, say 45, shows it with progress 45.
                if (View.GONE != mBinding.pgLoadProgress.getVisibility()) {
                    if (newProgress == 100) {
                        mBinding.pgLoadProgress.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(mBinding.pgLoadProgress, View.INVISIBLE);
                    } else {
                        mBinding.pgLoadProgress.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mBinding.pgLoadProgress, View.VISIBLE);
                        mBinding.pgLoadProgress.setProgress(newProgress);
                    }
                }
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Null or empty titles are skipped, so the header keeps its previous text.
                if (null != title && !StringUtil.isEmpty(title)) {
                    mBinding.tvTitle.setText(title);
                }
            }
        };
        mBinding.wvWebview.setWebChromeClient(webChromeClient);
        VdsAgent.setWebChromeClient(mBinding.wvWebview, webChromeClient);
    }

    @Override
    public void onClick(int id) {
        if (R.id.iv_back == id) {
            // Back steps through web history first and closes the page only from the first entry.
            if (mBinding.wvWebview != null && mBinding.wvWebview.canGoBack()) {
                mBinding.wvWebview.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding.wvWebview != null) {
            // Loading is stopped and child views removed before destroy, since the view must not
            // be used after destroy.
            mBinding.wvWebview.stopLoading();
            mBinding.wvWebview.removeAllViews();
            mBinding.wvWebview.destroy();
        }
    }

}
