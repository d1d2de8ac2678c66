/*
 * Opens a URL passed through navigation params in a system WebView, with the page title shown in
 * the action bar and a progress bar that follows loading. initViews inflates the layout first.
 * initViewModel then reads the URL, applies the default settings, installs the chrome client and
 * starts the load, so it depends on the binding already existing. WebView state changes are also
 * reported to VdsAgent. Back steps through web history before leaving, and onDestroy releases the
 * WebView.
 */
package com.jalnerex.hybrid.view.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalnerex.base.utils.NetUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.databinding.HybridActivityWebviewBinding;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.billy.cc.core.component.CCUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

/**
 * 系统WebView
 */
public class SystemWebViewActivity extends SwipeBackActivity<WebViewModel> {

    private HybridActivityWebviewBinding mBinding;
    private String mWebViewUrl;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);

        // The guard keeps a repeated initViews call from inflating a second content view and
        // replacing the binding.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(mActivity, R.layout.hybrid_activity_webview);
        }

        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionBar);
        mBinding.ivBack.setOnClickListener(this);

    }


    /**
     * Reads mBinding, so initViews must run before this; an empty URL param is still passed to
     * loadUrl.
     */
    @Override
    protected void initViewModel() {
        //接收参数
        mWebViewUrl = CCUtil.getNavigateParam(mActivity, "key_web_url", "");

        //初始化默认WebView
        initDefaultWebView(mActivity, mBinding.wvWebview);
        initWebClient();

        //加载网页
        mBinding.wvWebview.loadUrl(mWebViewUrl);
        // Reports the same URL to VdsAgent right after the WebView starts loading it.
        VdsAgent.loadUrl(mBinding.wvWebview, mWebViewUrl);
        Logger.t(LOG_TAG).e("webwiew.loadUrl ==> %s", mWebViewUrl);
    }

    public static void initDefaultWebView(Context context, WebView webView) {

        // App cache and database files both go to the context's cache directory. Connectivity is
        // checked only once, here, so a page opened offline keeps preferring the cache even after
        // the network returns.
        WebSettings webSettings = webView.getSettings();

        // 启用应用缓存
        webSettings.setAppCacheEnabled(true);
        // 设置缓存路径
        webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        // 允许进行DOM存储
        webSettings.setDomStorageEnabled(true);
        // 允许数据库存储
        webSettings.setDatabaseEnabled(true);

        // 设置数据库路径
        webSettings.setDatabasePath(context.getCacheDir().getAbsolutePath());

        // 允许Viewport支持
        webSettings.setUseWideViewPort(true);
        // 允许概览模式
        webSettings.setLoadWithOverviewMode(true);
        // 允许JavaScript运行
        webSettings.setJavaScriptEnabled(true);
        // 允许运行js打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置不同网络下缓存
        if (NetUtil.isNetworkConnected()) {
            //根据cache-control获取数据。
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //无网络时优先从本地缓存获取
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

    }


    private void initWebClient() {

        WebView webView = mBinding.wvWebview;

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                // A GONE bar is never updated, so setting it GONE turns progress display off.
                // Reaching 100 sets INVISIBLE instead, which lets the next load show the bar
                // again.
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
                // Null or empty titles are ignored, so the last non-empty title stays on screen.
                if (title != null && !StringUtil.isEmpty(title)) {
                    mBinding.tvTitle.setText(title);
                }
            }
        };
        webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(webView, chromeClient);
    }

    @Override
    public void onClick(int id) {

        if (R.id.iv_back == id) {

            // Steps back through the page history first; the activity closes only when no earlier
            // page remains.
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
        // Stops any load and drops child views before destroy, which must be the last call made on
        // this WebView.
        if (mBinding.wvWebview != null) {
            mBinding.wvWebview.stopLoading();
            mBinding.wvWebview.removeAllViews();
            mBinding.wvWebview.destroy();
        }
    }
}
