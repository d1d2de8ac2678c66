/*
 * Hosts a web page in an X5 WebView inside a tab, loading a URL taken from the fragment arguments
 * with zone and promotion-channel query parameters added, after copying the app's stored cookies
 * and an app-specific user agent into the WebView. Tab switches (setUserVisibleHint) and lifecycle
 * callbacks (onPause, onResume) share isVisibleToUser and mStartTime: together they time each
 * visible stay for GrowingIO and decide whether handleDialog may show dialogs. handleDialog turns
 * a cached JSON list of push messages into dialogs chosen by message type, only on the user-zone
 * page. The view model's LiveData drives cookie re-sync and reload on login changes, and drives
 * the free-charge dialog. onDestroy takes the WebView down and clears cookies and web storage.
 */
package com.jalnerex.hybrid.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.hybird.WebViewFragment;
import com.jalnerex.common.data.pojo.DialogPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.common.interfaces.IWebView;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.DutyWindowUtil;
import com.jalnerex.common.views.FreeChargeDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.databinding.HybridFragmentCommonWebBinding;
import com.jalnerex.hybrid.view.ICommonWebView;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.jalnerex.hybrid.views.MergeBaiCaiDialog;
import com.jalnerex.hybrid.views.MergeLeafDialog;
import com.jalnerex.hybrid.views.MergeSeedDialog;
import com.jalnerex.hybrid.views.RegisterSuccessDialog;
import com.jalnerex.hybrid.webview.CommonWebClient;
import com.jalnerex.hybrid.webview.WebViewUtil;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonWebFragment extends WebViewFragment<WebViewModel> implements ICommonWebView, IScrollView, IWebView {

    private HybridFragmentCommonWebBinding mBinding;
    /**
     * Created on first use by showFreeChargeDialog and reused for later events.
     */
    private FreeChargeDialog mInviteCodeDialog;

    private boolean isFirstCome = true;//true: first time the page becomes visible
    private String TAG = "CommonWebFragment====>>>";
    /**
     * Starts empty, is set in initViews, and refreshPage(false) replaces it with whatever URL the
     * WebView currently shows.
     */
    private String url = "";
    private long mStartTime;
    /**
     * Substrings matched against url to choose analytics events, reloads and dialog handling.
     */
    private String USER_ZONE="user-zone";
    private String USER_DUTY="user-duty";

    /**
     * initViews calls getString on getArguments() without a null check, so the fragment must be
     * built with a Bundle holding these two keys.
     */
    public static CommonWebFragment newInstance(String url, String adzoneIden) {
        Bundle args = new Bundle();
        args.putString("key_web_url", url);
        args.putString("key_adzone_iden", adzoneIden);
        CommonWebFragment fragment = new CommonWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tab切换为当前页面时调用
     **/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // Before createView runs, mBinding is null and refreshPage does nothing.
            refreshPage(false);

            // first visit waits before showing dialogs
            final int delayMillis = isFirstCome ? 3000 : 0;
            isFirstCome = false;
            // handleDialog checks isVisibleToUser again when it runs, so leaving the tab within
            // the 3-second first-visit delay shows no dialog.
            UIUtils.postDelayed(()->{
                handleDialog();
            }, delayMillis);

            if(url != null && url.contains(USER_ZONE)){//0元购首页
                mViewModel.checkSuccessZeroBuy();
            }
            // Start of the visible interval that trackEventPageTime measures.
            mStartTime = System.currentTimeMillis();
        } else {
            // Reports the elapsed time and clears isVisibleToUser.
            trackEventPageTime();
        }
    }

    @Override
    public void onPause() {//other page cover this page
        super.onPause();
        // Only a page counted as visible reports time, so pausing while another tab is shown
        // records nothing.
        if (isVisibleToUser) {
            trackEventPageTime();
        }
    }

    /**
     * Shared by the visibility callbacks, trackEventPageTime and handleDialog.
     */
    private boolean isVisibleToUser = false;

    @Override
    public void onResume() {// user come back this page
        super.onResume();
        // onPause cleared the flag through trackEventPageTime; restore it and restart timing.
        isVisibleToUser = getUserVisibleHint();
        if (isVisibleToUser) {
            mStartTime = System.currentTimeMillis();
        }
        // 返回本页面时，判断是否显示弹窗
        handleDialog();
    }

    /**
     * 页面时间跟踪
     */
    public void trackEventPageTime() {
        // Any caller that ends the timing also marks the page as not visible, until onResume or
        // setUserVisibleHint(true) sets the flag again.
        isVisibleToUser = false;
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }
        // The user-zone check comes first, so a URL containing both markers is reported only as
        // the zero-purchase page.
        if (url.contains(USER_ZONE)) {
            GIOUtil.trackEventPageTime("0元购首页", mStartTime, "31");
        } else if (url.contains(USER_DUTY) ) {
            GIOUtil.trackEventPageTime("福利中心", mStartTime);
        }
        // Restarting the clock keeps a later report from counting the same interval again.
        mStartTime = System.currentTimeMillis();
    }


    @Override
    public void initViews() {
        setStatusView(mBinding.statusView);
        WebViewUtil.initWebView(mActivity, mBinding.wvWebview);

        url = getArguments().getString("key_web_url");
        // adzoneIden must be read before initWebClient, which passes it to CommonWebClient, and
        // before getUrl, which appends it.
        adzoneIden = getArguments().getString("key_adzone_iden");
        initWebClient();
        url = getUrl(url);//add zone and promotion channel parameters

        // Cookies and the user agent are set before loadUrl so that the first request already
        // carries them.
        syncCookies(url);
        mBinding.wvWebview.loadUrl(url);
        // Each WebView load is mirrored to VdsAgent for GrowingIO tracking.
        VdsAgent.loadUrl((View) mBinding.wvWebview, url);
        Logger.t(LOG_TAG).d("webwiew.loadUrl ==> %s", url);
    }

    private String adzoneIden;




    @Override
    protected void initViewModel() {
        // Observers are bound to this fragment's lifecycle; every login-state change re-syncs
        // cookies and reloads through refreshAuthStatus.
        mViewModel.getAuthStatusLiveData().observe(this, authStatus -> refreshAuthStatus(authStatus));
        mViewModel.getChanceLiveData().observe(this, pojo -> showFreeChargeDialog(pojo));
        mViewModel.startListenLoginState();
    }

    private String getUrl(String url) {
        // If UIUtils.isAvailable rejects the url, null is returned and syncCookies does nothing
        // with it.
        if (!UIUtils.isAvailable(url)) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(url);
        if (!url.contains("zone") && !TextUtils.isEmpty(adzoneIden)) {
            if (url.contains("?")) {
                sb.append("&zone=").append(adzoneIden);
            } else {
                sb.append("?zone=").append(adzoneIden);
            }
        }

        String channelName = GIOUtil.getChannelName(AppUtil.getApp());
        if (!TextUtils.isEmpty(channelName)) {
            // The builder is checked rather than the original url, so a "?" added by the zone step
            // is detected here.
            if (sb.indexOf("?") >= 0) {
                sb.append("&promotionChannel=").append(channelName);
            } else {
                // With no query yet, channel "c" produces "...?&promotionChannel=c".
                sb.append("?&promotionChannel=").append(channelName);
            }
        }

        return sb.toString();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.hybrid_fragment_common_web, container, false);
        return mBinding.getRoot();
    }

    private void initWebClient() {
        // Page scripts reach JsInterface under the name AndroidWebView.
        mBinding.wvWebview.addJavascriptInterface(new JsInterface(mActivity), "AndroidWebView");
        mBinding.wvWebview.setWebViewClient(new CommonWebClient(mActivity, LOG_TAG, adzoneIden) {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Logger.e(CommonWebFragment.this.TAG,"webview加载失败==>>" + errorCode + "," + description + "," + failingUrl);
            }
        });
        // onProgressChanged does not call super; it runs only the two VdsAgent hooks.
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                VdsAgent.onProgressChangedStart(webView, i);
                VdsAgent.onProgressChangedEnd(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        };
        mBinding.wvWebview.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(mBinding.wvWebview, chromeClient);
    }

    @Override
    public void starBrowser(String url) {
        WebViewUtil.starSystemBrowser(mActivity, url);
    }




    /**
     * 将cookies同步到WebView中
     *
     * @param url The url to be synced.
     */
    private void syncCookies(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final String cookies = CookieManger.getInstance().getCookies();
        String oldAgent = mBinding.wvWebview.getSettings().getUserAgentString();
        // Appends the app section only when the marker is missing, so repeated calls reuse the
        // existing string instead of appending it again.
        if (!oldAgent.contains("JalnerexApp")) {
            oldAgent = getUserAgent();
        }
        String newUserAgent = oldAgent;
        if (!StringUtil.isEmpty(cookies)) {
            CookieSyncManager.createInstance(mActivity);
            final CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(url, cookies);
            CookieSyncManager.getInstance().sync();

            // Entries are split on ";" without trimming, so a user_info entry matches startsWith
            // only if it is first or has no space after the separator.
            String[] cookie = cookies.split(";");
            for (String s : cookie) {
                if (s.startsWith("user_info")) {// copy the user_info cookie into the user agent as userInfo
                    // Example: an agent ending "channel=2; userInfo=old;)" is cut at " userInfo"
                    // to "channel=2;)", then cookie "user_info=abc" is inserted before ";)" to
                    // give "channel=2; userInfo=abc;)".
                    if(newUserAgent.contains(" userInfo")){
                        String[] output = newUserAgent.split(" userInfo");
                        newUserAgent=output[0]+")";
                    }
                    newUserAgent = newUserAgent.replace(";)",  "; " + s.replace("user_info", "userInfo") + ";)");
                }
            }
        }else{
            // With no stored cookies, any earlier userInfo part is removed from the agent.
            if(newUserAgent.contains(" userInfo")){
                String[] output = newUserAgent.split(" userInfo");
                newUserAgent=output[0]+")";
            }
        }
        mBinding.wvWebview.getSettings().setUserAgent(newUserAgent);
        Logger.t(LOG_TAG).d("userAgent ==> %s", mBinding.wvWebview.getSettings().getUserAgentString());
    }

    private String getUserAgent() {
        // blockingGet waits for the push component's rid on the calling thread. The returned agent
        // ends with ";)", the anchor that syncCookies uses to insert userInfo.
        String rid = (String) ((CCResult) CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME).setActionName("action_get_rid")).blockingGet()).getDataItem("key_get_rid");
        String userAgent = mBinding.wvWebview.getSettings().getUserAgentString();
        return new StringBuffer().append(userAgent).append("; JalnerexApp (UniqueID=").append(SystemUtil.ID()).append("; versionCode=").append(AppUtil.getAppVersionCode()).append("; rid=").append(rid).append("; version=").append(AppUtil.getAppVersionName()).append("; channel=").append("2").append(";)").toString();
    }

    private void showFreeChargeDialog(OpportunityPojo pojo) {
        if (pojo != null) {
            // The gift id is copied from items_id before the dialog receives the pojo.
            pojo.setGift_id(pojo.getItems_id());
        }
        // The dialog is shown only for a non-null pojo whose item and QR images pass
        // UIUtils.isAvailable.
        if (pojo == null || !UIUtils.isAvailable(pojo.getItems_images(), pojo.getQr_images())) {
            return;
        }
        if (mInviteCodeDialog == null) {
            mInviteCodeDialog = new FreeChargeDialog(mActivity);
        }
        mInviteCodeDialog.setData(pojo);
        mInviteCodeDialog.show();
    }

    private class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public void showFriendBuyStatus() {}
    }

    /**
     * auth status change
     */
    private void refreshAuthStatus(Boolean authStatus) {
        // The Boolean is ignored: any auth change, or a retry click, clears the cache, re-syncs
        // cookies for url and reloads.
        if (mBinding == null || mBinding.wvWebview == null) {
            return;
        }
        //clear old cache
        mBinding.wvWebview.clearCache(true);

        //set new cookie and reload
        syncCookies(url);
        mBinding.wvWebview.reload();
    }

    public void onBageBack() {
        // Calls the page's own page_back() script; onDestroy runs this before taking the WebView
        // down.
        mBinding.wvWebview.loadUrl("javascript:page_back()");
        VdsAgent.loadUrl((View) mBinding.wvWebview, "javascript:page_back()");
    }

    @Override
    public boolean goBack() {
        // true means the WebView consumed the back press; false leaves it to the caller.
        if (mBinding != null && mBinding.wvWebview != null && mBinding.wvWebview.canGoBack()) {
            mBinding.wvWebview.goBack();
            return true;
        }
        return false;
    }

    /**
     * 刷新当前页面
     */
    private void refreshPage(boolean isRefreshUrl) {
        if (mBinding != null && mBinding.wvWebview != null) {
            // false reloads the WebView's current URL and stores it in url; true reloads the
            // stored url unchanged.
            if (!isRefreshUrl) {
                url = mBinding.wvWebview.getUrl();
            }
            Logger.t(LOG_TAG).d("webwiew.loadUrl1 ==> %s", url);

            // When a duty is both finished and present, the old auto_id and everything after it
            // are cut off before the duty id is appended. For example, "h?zone=a1&auto_id=5&x=1"
            // with id 7 becomes "h?zone=a1&auto_id=7", and x=1 is lost.
            if (DutyWindowUtil.getIsDutyFinish() && DutyWindowUtil.isHasDuty()) {
                if (url.contains("?")) {
                    String[] output = url.split("[?&]auto_id=");
                    url = output[0];
                }
                url = url + (url.contains("?") ? "&" : "?") + "auto_id=" + DutyWindowUtil.mDutyId;
                DutyWindowUtil.cacelDuty();
            }

            mBinding.wvWebview.loadUrl(url);
            VdsAgent.loadUrl((View) mBinding.wvWebview, url);
            Logger.t(LOG_TAG).d("webwiew.loadUrl2 ==> %s", url);
        }
    }

    @Override
    protected void onStatusViewRetryClick() {
        refreshAuthStatus(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        onBageBack();

        // The WebView is detached and stopped first and destroyed last, after the cache, cookie
        // and storage clears.
        mBinding.clWebviewContainer.removeView(mBinding.wvWebview);
        mBinding.wvWebview.stopLoading();
        mBinding.wvWebview.clearHistory();
        mBinding.wvWebview.removeAllViews();
        mBinding.wvWebview.clearCache(true);

        CookieSyncManager.createInstance(mActivity);
        // Removes every cookie in android.webkit's CookieManager, not only this page's, and then
        // all X5 WebStorage data.
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        WebStorage.getInstance().deleteAllData();
        mBinding.wvWebview.destroy();
    }

    //=============================implements Method============================================

    @Override
    public String getPageTitle() {
        // Callers of ICommonWebView get no title from this page.
        return null;
    }

    @Override
    public void updateTitleBeforeFinish(String title) {

    }

    @Override
    public void updateTitleAfterFinish(String title) {

    }

    @Override
    public void onBackClick() {
    }

    @Override
    public void showSelectPictureDialog() {
    }

    @Override
    public void onClick(int id) {

    }

    @Override
    protected void onStatusViewChange(int currentViewStatus, int oldViewStatus) {

    }

    /**
     * 滑动Y轴到顶部
     */
    @Override
    public void scrollToTop() {
        // Only the user-zone page reloads, and it uses the stored url rather than the WebView's
        // current one.
        Logger.e(TAG + "scrollToTop=url=>>" + url );
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(USER_ZONE)) {//新人首页
            refreshPage(true);
        }
    }

    @Override
    public void onTabSelect() {//the Tab is slected
        // Only the user-duty page reloads when its tab is selected.
        Logger.e(TAG + "onTabSelect=url=>>" + url );
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains(USER_DUTY)) {//签到页面
            refreshPage(true);
        }
    }

    /**
     * 处理弹窗逻辑
     */
    private void handleDialog() {
        Logger.e(TAG+"handleDialog1=>>"+isVisibleToUser+",adzoneIden="+adzoneIden+",url==>>"+url);
        // Checked again because this can run after a delay, when the tab may no longer be visible.
        if (!isVisibleToUser) {
            return;
        }
        String zeroMsgStr = SPCacheHelper.getString("key_not_viewes_zero_dialog_msg");//未查看的0元购弹窗消息
        Logger.e(TAG+"handleDialog2=>>"+isVisibleToUser+",adzoneIden="+adzoneIden+",url==>>"+url+"\\n zeroMsgStr="+zeroMsgStr);
        if (UIUtils.isAvailable(url,zeroMsgStr) && url.contains(USER_ZONE)) {
            // The key is removed before parsing, so cached messages are consumed even if parsing
            // throws or none is shown. Pages other than user-zone leave the cache in place.
            SPCacheHelper.remove("key_not_viewes_zero_dialog_msg");
            List<PushMessagePojo> pojoList = getListDataFromJson(zeroMsgStr);
            if (pojoList == null || pojoList.size() <= 0) {
                return;
            }
            for (int i = 0; i < pojoList.size(); i++) {
                DialogPojo dialogPojo = pojoList.get(i).getData();
                // A message with null data ends the loop, and any messages after it are dropped,
                // since the cache is already cleared.
                if (dialogPojo == null) {
                    return;
                }
                // Type 1 shows the register-success dialog, type 2 and unknown types show nothing,
                // and type 3 shows MergeBaiCaiDialog.
                if (dialogPojo.getType() == 1) {
                    new RegisterSuccessDialog(mActivity, dialogPojo).show();
                } else if (dialogPojo.getType() == 2) {
                } else if (dialogPojo.getType() == 3) {
                    new MergeBaiCaiDialog(mActivity, dialogPojo).show();
                } else if (dialogPojo.getType() == 4) {
                    // Type 4 picks the first positive count in the order seed, leaf, then baicai.
                    // For example, seed 0, leaf 2, baicai 5 shows MergeLeafDialog; all zero shows
                    // nothing.
                    if (dialogPojo.getBaicai_seed_count() > 0) {

                        new MergeSeedDialog(mActivity, dialogPojo).show();
                    } else if (dialogPojo.getBaicai_leaf_count() > 0) {
                        new MergeLeafDialog(mActivity, dialogPojo).show();
                    } else if (dialogPojo.getBaicai_count() > 0) {
                        new MergeBaiCaiDialog(mActivity, dialogPojo).show();
                    }
                }
            }
        }
    }

    /**
     * From the json string to the PushMessage
     *
     * @param dialogMsg json string
     * @return 返回所需的pojo收List
     */
    private List<PushMessagePojo> getListDataFromJson(String dialogMsg) {
        if (StringUtil.isEmpty(dialogMsg)) {
            return new ArrayList<>();
        }
        // Expects a JSON array of PushMessagePojo; malformed JSON makes Gson throw out of
        // handleDialog. The array is wrapped in a new ArrayList.
        PushMessagePojo[] array = GsonConverter.getGson().fromJson(dialogMsg, PushMessagePojo[].class);
        List<PushMessagePojo> messages = new ArrayList<>(Arrays.asList(array));
        return messages;
    }
}
