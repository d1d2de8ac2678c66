/*
 * Hosts a swipe-back screen around a Tencent X5 WebView that opens a page chosen by navigation
 * parameters and keeps it in step with the app's login state. initViewModel reads the URL and
 * zone, appends the zone and promotion channel, installs the page and chrome clients, copies the
 * app's cookies and a tagged user agent into the web view, and only then loads the page. It relies
 * on mBinding having been inflated in initViews. View-model live data later drives reloads on auth
 * changes, hands uploaded picture paths to the page through JavaScript, and forwards seckill
 * reminders to the interceptor. On destroy the page is told it is going away, the web view is torn
 * down and every WebView cookie is removed.
 */
package com.jalnerex.hybrid.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.BitmapUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.apkupdate.AppUpdateHelper;
import com.jalnerex.common.views.FreeChargeDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.databinding.HybridActivityCommonWebBinding;
import com.jalnerex.hybrid.view.ICommonWebView;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.jalnerex.hybrid.views.SelectPictureDialog;
import com.jalnerex.hybrid.webview.CommonWebClient;
import com.jalnerex.hybrid.webview.WebViewUtil;
import com.jalnerex.hybrid.webview.interceptor.SecKillInterceptor;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommonWebActivity extends SwipeBackActivity<WebViewModel> implements ICommonWebView {
    private HybridActivityCommonWebBinding mBinding;
    private SelectPictureDialog mSelectPictureDialog;
    private String mWebViewUrl;
    /**
     * Zone id from the navigation parameters; it is appended to the URL as zone, passed to the web
     * client and used in tracking.
     */
    private String adzoneIden;
    /**
     * Lets the first onResume, which follows the initial load, skip the reload and the zero-buy
     * check.
     */
    private boolean isInit = true;//标识第一次Resume
    /**
     * Replaced by the picker result in onActivityResult and shown again by the picture dialog.
     */
    private ArrayList<String> mLocalImageList = new ArrayList<>();
    /**
     * Kept so that returning from the permission settings screen can restart the same download.
     */
    private String mApkDownLoadUrl;//需要下载的Apk地址
    private FreeChargeDialog mInviteCodeDialog;
    /**
     * 抽奖页面路径标识
     */
    private String USER_TURNTABLE = "user-turntable";
    @Override
    public void onClick(int id) {
        if (R.id.iv_back == id) {
            onBackClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isInit) {
            isInit = false;
            return;
        }
        // A page is reloaded on a later resume only when the caller passed key_auto_refresh as
        // true.
        if (null != mBinding && null != mBinding.wvWebview && (boolean) CCUtil.getNavigateParam(mActivity, "key_auto_refresh", false)) {
            mBinding.wvWebview.reload();
        }
        checkSuccessZeroBuy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // mWebViewUrl is assigned in initViewModel, so this relies on that having run before the
        // first pause.
        if (mWebViewUrl.toLowerCase().contains(USER_TURNTABLE)) {
            Log.e(TAG,"抽奖=mStartTime=" +mStartTime);
            GIOUtil.trackEventPageTime("抽奖",mStartTime, adzoneIden);
        }
    }

    /**
     * H5跳转原生，点击领取H5，检查是否是跳转原生
     */
    private void checkSuccessZeroBuy() {
        // The global flag works as a one-shot signal: it is cleared before the request, so one
        // return from the trade page shows the dialog at most once.
        Boolean canShow = SPCacheHelper.getGlobaSP(AppUtil.getApp()).getBoolean("KEY_NAVIGATE_TO_ALITRADEPAGE", false);
        if (!canShow) return;
        SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("KEY_NAVIGATE_TO_ALITRADEPAGE", false);

        // Asks the product component for its zero-buy result and switches to the main thread,
        // because the JSON under key_bean becomes an OpportunityPojo that is shown in a dialog.
        CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME).setActionName("action_success_zero_buy"))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomSingleObserver<CCResult>() {
            @Override
            public void onSuccess(CCResult result) {
                String bean = result.getDataItem("key_bean", "");
                OpportunityPojo pojo = GsonConverter.getGson().fromJson(bean, OpportunityPojo.class);
                showFreeChargeDialog(pojo);
            }
        });
    }

    private void showFreeChargeDialog(OpportunityPojo pojo) {
        // Nothing is shown when the JSON parsed to null or the item and QR image check fails.
        if (null == pojo || !UIUtils.isAvailable(pojo.getItems_images(), pojo.getQr_images())) {
            return;
        }

        // One dialog is created lazily and reused, with only its data replaced on each call.
        if (mInviteCodeDialog == null) {
            mInviteCodeDialog = new FreeChargeDialog(mActivity);
        }

        mInviteCodeDialog.setData(pojo);
        mInviteCodeDialog.show();
    }

    @Override
    public void initViews() {
        //设置黑色状态栏
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        if (null == mBinding) {
            mBinding = DataBindingUtil.setContentView(mActivity, R.layout.hybrid_activity_common_web);
        }
        boolean isShowShare = (boolean) CCUtil.getNavigateParam(mActivity, "key_has_share", false);
        // The action bar is shown unless key_hide_action_bar is true; the share button appears
        // only if key_has_share is also true.
        setUpActionBar(CCUtil.getNavigateParam(mActivity, "key_hide_action_bar", false), isShowShare);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionBar);

        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        mWebViewUrl = CCUtil.getNavigateParam(mActivity, "key_web_url", "");

        // The order matters: the web view is configured, the URL completed and the clients set
        // before cookies and user agent are synced, so the first request already carries them.
        WebViewUtil.initWebView(mActivity, mBinding.wvWebview);
        mWebViewUrl = initUrl(mWebViewUrl);
        initWebClient();
        syncCookies(mWebViewUrl);
        mBinding.wvWebview.loadUrl(mWebViewUrl);
        trackNewUserBrowseEvent();
        Logger.t(LOG_TAG).e("webwiew.loadUrl ==> %s", mWebViewUrl);

        // Auth changes reload the page, and uploaded picture paths are pushed into the page.
        mViewModel.getAuthStatusLiveData().observe(this, this::refreshAuthStatus);
        mViewModel.getPictureLiveData().observe(this, this::setImagePathToH5);
        mViewModel.startListenLoginState();
    }

    private void trackNewUserBrowseEvent() {
        AppConfigPojo config = AppConfigUtil.getConfig();
        // Tracking only runs for zone "31"; a user_type of 1 counts as an old user, any other
        // value as new.
        if (adzoneIden.equals("31") && config != null) {
            boolean isOldUser = (config.getUser_type() == 1 ? true : false);
            String userPage = UIUtils.getString(isOldUser ? R.string.common_old_user_page : R.string.common_new_user_page);
            Map<String, String> params = new HashMap<>();
            params.put("UserPage", userPage);
            params.put("channel", UIUtils.getString(R.string.common_channel));
            params.put("Udid", SystemUtil.ID());
            GIOUtil.trackEventWithKVs("PurchaseforFree_NewUserPage_Appear", params);
        }
    }

    /**
     * 将本地获取的图片路径给H5
     **/
    public void setImagePathToH5(String path){
        Logger.e(TAG+ "setImagePathToH5="+path);
        // The path is placed verbatim between single quotes in a call to the page's getAppImgUrl
        // function.
        String url = "javascript:getAppImgUrl('"+path+"')";
        mBinding.wvWebview.loadUrl(url);
    }

    /**
     * 登录状态变化后清缓存、同步Cookie并刷新页面
     **/
    private void refreshAuthStatus(Boolean isAuth) {
        // The Boolean is not read: any auth change clears the cache, re-syncs cookies for the
        // current URL and reloads it.
        mBinding.wvWebview.clearCache(true);
        String url = mBinding.wvWebview.getUrl();
        syncCookies(url);
        mBinding.wvWebview.reload();
    }

    /**
     * 设置ActionBar
     *
     * @param hideActionBar 是否隐藏ActionBar
     * @param hasShare      是否显示分享按钮
     */
    private void setUpActionBar(boolean hideActionBar, boolean hasShare) {
        Logger.e(TAG + "setUpActionBar==>>" + hideActionBar);
        // This only makes views visible; when the bar is hidden they keep whatever visibility the
        // layout gives them.
        if (!hideActionBar) {
            if (null != mBinding.clActionBar) {
                mBinding.clActionBar.setVisibility(View.VISIBLE);
            }
            mBinding.pgLoadProgress.setVisibility(View.VISIBLE);
            if (hasShare) {
                mBinding.ivShare.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 拼接链接入口
     *
     * @param url 基础url
     * @return 完整url
     */
    private String initUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            StringBuffer urlBuffer = new StringBuffer();

            urlBuffer.append(url);
            if (!url.contains("zone") && !TextUtils.isEmpty(adzoneIden)) {
                if (url.contains("?")) {
                    urlBuffer.append("&zone=");
                } else {
                    urlBuffer.append("?zone=");
                }
                urlBuffer.append(adzoneIden);
            }


            String getChannel = GIOUtil.getChannelName(AppUtil.getApp());
            if (!TextUtils.isEmpty(getChannel)) {
                if (urlBuffer.indexOf("?") >= 0) {
                    urlBuffer.append("&promotionChannel=");
                } else {
                    urlBuffer.append("?&promotionChannel=");
                }
                urlBuffer.append(getChannel);
            }

            return urlBuffer.toString();
        }
        // A null or empty URL comes back unchanged.
        return url;
    }

    /**
     * 同步Cookie数据
     *
     * @param url 资源链接
     */
    private void syncCookies(String url) {
        Logger.e(TAG + "CommonWebActivity=url=" + url);
        String cookie = CookieManger.getInstance().getCookies();
        String userAgent1 = mBinding.wvWebview.getSettings().getUserAgentString();
        String userAgent = userAgent1;
        // The app tag is added only once; if the current user agent already holds JalnerexApp it
        // is reused as is.
        if (!userAgent1.contains("JalnerexApp")) {
            userAgent = getUserAgent();
            Logger.t(TAG).d("userAgentString2==>>" + userAgent);
        }


        // Cookies are written only when both the app cookie string and the URL are non-empty;
        // otherwise any earlier userInfo tag is stripped below.
        if (!StringUtil.isEmpty(cookie) && !StringUtil.isEmpty(url)) {
            CookieSyncManager.createInstance(mActivity);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookie);
            // 同步Cookie
            CookieSyncManager.getInstance().sync();
            // Only a segment that starts exactly with user_info matches, since segments are not
            // trimmed after the split. Example: UA "...; channel=2;)" with segment "user_info=abc"
            // first loses any old " userInfo..." tail, then becomes "...; channel=2;
            // userInfo=abc;)".
            String[] allCookies = cookie.split(";");
            for (String singleCookie : allCookies) {
                if (singleCookie.startsWith("user_info")) {
                    if (userAgent.contains(" userInfo")) {
                        userAgent = userAgent.split(" userInfo")[0] + ")";
                    }

                    String userInfo = singleCookie.replace("user_info", "userInfo");
                    userAgent = userAgent.replace(";)", "; " + userInfo + ";)");
                }
            }

        } else {
            // Stripping restores the plain ending, e.g. "...channel=2; userInfo=abc;)" splits to
            // "...channel=2;" and gets ")" back.
            if (userAgent.contains(" userInfo")) {
                userAgent = userAgent.split(" userInfo")[0] + ")";
            }
        }

        mBinding.wvWebview.getSettings().setUserAgent(userAgent);

        Logger.t(LOG_TAG).d("userAgent ==> %s", mBinding.wvWebview.getSettings().getUserAgentString());
    }


    /**
     * 获取UserAgent
     */
    private String getUserAgent() {
        String rid = "";
        // The rid lookup blocks the calling thread until the push component answers, and happens
        // only when isCheckProtocol is true.
        if (AppUtil.isCheckProtocol()) {
            //向推送组件获取rid
            CCResult pushCcResult = CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME).setActionName("action_get_rid")).blockingGet();
            rid = pushCcResult.getDataItem("key_get_rid");
        }
        String userAgent = mBinding.wvWebview.getSettings().getUserAgentString();

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(userAgent);
        // Produces "<base>; JalnerexApp (UniqueID=..; versionCode=..; rid=..; version=..;
        // channel=2;)"; the closing ";)" is the anchor syncCookies uses to insert userInfo.
        stringBuffer.append("; JalnerexApp (UniqueID=").append(SystemUtil.ID());
        stringBuffer.append("; versionCode=").append(AppUtil.getAppVersionCode());

        if (AppUtil.isCheckProtocol()) {
            stringBuffer.append("; rid=").append(rid);
        }

        stringBuffer.append("; version=").append(AppUtil.getAppVersionName());
        stringBuffer.append("; channel=").append("2").append(";)");
        return stringBuffer.toString();
    }


    /**
     * 设置webView Client
     */
    private void initWebClient() {
        mBinding.wvWebview.setWebViewClient(getInterceptor());
        mBinding.wvWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A GONE bar stays hidden; at 100 it becomes INVISIBLE rather than GONE, so later
                // page loads can show it again.
                if (View.GONE != mBinding.pgLoadProgress.getVisibility()) {
                    if (newProgress == 100) {
                        mBinding.pgLoadProgress.setVisibility(View.INVISIBLE);
                    } else {
                        mBinding.pgLoadProgress.setVisibility(View.VISIBLE);
                        mBinding.pgLoadProgress.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (null == title || StringUtil.isEmpty(title)){
                    return;
                }

                mBinding.tvTitle.setText(title);
                // The share listener is rebound on each new title so that sharing uses the latest
                // title and the current page URL; rapid repeat taps are ignored.
                mBinding.ivShare.setOnClickListener(v -> {
                    if (Utils.isFastClick()) {
                        return;
                    }
                    SharePojo sharePojo = new SharePojo();
                    CommonRouter.navigateToSharePage(mActivity, sharePojo.getWebSharePojo(title, view.getUrl()));
                });
            }
        });
    }

    /**
     * 初始化WebClient
     */
    private CommonWebClient getInterceptor() {
        String navigateParam = CCUtil.getNavigateParam(mActivity, "key_page_tag", "");

        if (!StringUtil.isEmpty(navigateParam)) {
            switch (navigateParam) {
                case "page_tag_seckill":
                    break;
            }
        }

        // A SecKillInterceptor is always installed, and reminder data from the view model is
        // forwarded to it together with the web view.
        SecKillInterceptor interceptor = new SecKillInterceptor(mViewModel, this);
        mViewModel.getSeckillRemindLiveData().observe(this, remindPojo -> interceptor.syncRemind(mBinding.wvWebview, remindPojo));

        return new CommonWebClient(mActivity,
                LOG_TAG,
                adzoneIden,
                interceptor) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The title shows the loading text at every page start until onReceivedTitle
                // replaces it.
                mBinding.tvTitle.setText(getString(R.string.hybrid_title_loading));
            }
        };
    }

    @Override
    public void starBrowser(String url) {
        WebViewUtil.starSystemBrowser(mActivity, url);
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the web history and closes the activity only when the web view cannot
        // go back.
        if (mBinding.wvWebview != null && mBinding.wvWebview.canGoBack()) {
            mBinding.wvWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateTitleBeforeFinish(String url) {

    }

    @Override
    public void updateTitleAfterFinish(String url) {

    }

    /**
     * 向H5 页面传递activity销毁标识
     */
    public void onPageBack() {
        mBinding.wvWebview.loadUrl("javascript:page_back()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page is told about teardown before the web view is detached, stopped and destroyed;
        // destroy comes last, after the global WebView cookie store is emptied.
        onPageBack();

        mBinding.clWebviewContainer.removeView(mBinding.wvWebview);
        mBinding.wvWebview.stopLoading();
        mBinding.wvWebview.removeAllViews();
        CookieSyncManager.createInstance(mActivity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        mBinding.wvWebview.destroy();
    }

    /**
     * 拍照回调压缩
     *
     * @param imageList 图片路径合集
     */
    private void compressImage(ArrayList<String> imageList) {
        // Only the first selected image is used; it is compressed with a limit of 60L, and the
        // upload runs on the UI thread because the callback may arrive elsewhere.
        if (null != imageList && imageList.size() > 0 && !TextUtils.isEmpty(imageList.get(0))) {
            Logger.e(TAG+"compressImage0=="+new File(imageList.get(0)).length());
            BitmapUtil.compressImageToSD(imageList.get(0),  60L, path -> {
                Logger.e(TAG+"compressImage2=="+new File(path).length());
                UIUtils.runOnUiThread(mActivity, () -> {
                    mViewModel.uploadHeadImage(path);
                });
            });
        }
    }

    /**
     * 展示图片选择器
     */
    @Override
    public void showSelectPictureDialog() {
        // The dialog is created once, with its list refreshed before every show.
        if (mSelectPictureDialog == null) {
            mSelectPictureDialog = new SelectPictureDialog(mActivity, mLocalImageList);
        }

        mSelectPictureDialog.setShadowLevel(0.7f);
        mSelectPictureDialog.setData(mLocalImageList);
        mSelectPictureDialog.showAtBottom(mActivity.findViewById(android.R.id.content));
    }

    /**************************** Apk安装下载 **********************/
    public void updateApp(String downLoadUrl) {
        showToastMsg("开始下载");
        mApkDownLoadUrl = downLoadUrl;
        // The URL is stored first so the settings-return path in onActivityResult can call the
        // helper again with it.
        AppUpdateHelper.getInstance(mActivity, downLoadUrl).checkPermission();
    }

    /**
     * 返回回调
     * @param requestCode   标识对应的请求
     * @param resultCode    返回码
     * @param data          返回数据Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries the picked image paths under select_result, and they are used
        // only on RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                mLocalImageList = data.getStringArrayListExtra("select_result");
                compressImage(mLocalImageList);
            }
        }else if (requestCode == AppUpdateHelper.PERMISSION_SETTING_REQUEST_CODE) {
            //从权限设置页面返回，影响安装未知应用权限
            AppUpdateHelper.getInstance(mActivity, mApkDownLoadUrl).hasPermissionStart();
        }


    }
}
