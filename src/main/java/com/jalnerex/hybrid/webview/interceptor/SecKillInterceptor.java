/*
 * Matches URLs loaded in a WebView against two custom schemes and routes each to native code. A
 * URL containing the remind scheme forwards its status, num_iid and session_id query values to the
 * view model, but when notifications are disabled it shows a permission dialog instead. A URL
 * containing the update scheme passes its appUrl value to the activity. syncRemind works in the
 * other direction, calling the page's noticeBack function with an escaped string. The view model
 * and activity given at construction are kept for every later call.
 */
package com.jalnerex.hybrid.webview.interceptor;

import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.NotificationUtil;
import com.jalnerex.common.R;
import com.jalnerex.common.util.UrlUtil;
import com.jalnerex.hybrid.view.activity.CommonWebActivity;
import com.jalnerex.hybrid.viewmodel.WebViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebView;

/**
 * 拦截提醒设置
 */
public class SecKillInterceptor implements IWebInterceptor {

    private static final String ACTION_UPDATE_APP = "bcupdateapp://";
    /**
     * Both schemes are lowercase, so matching them against the lowercased URL is case-insensitive.
     */
    private static final String CHANGE_REMIND = "bcseckillremind://";//提醒设置
    private CommonWebActivity mActivity;
    private WebViewModel mViewModel;

    private String TAG="SecKillInterceptor==>>";

    public SecKillInterceptor(WebViewModel viewModel,CommonWebActivity activity) {
        this.mActivity = activity;
        this.mViewModel = viewModel;
    }

    @Override
    public boolean interecpt(BaseActivity activity, WebView webView, String url) {
        Logger.e(TAG+"interecpt123==>>" + url);
        // The remind scheme is checked first, so a URL containing both schemes is treated as a
        // remind. Matching is by substring, not prefix.
        if (url.toLowerCase().contains(CHANGE_REMIND)) {
            // With notifications off, the remind change is not sent for this URL; the dialog only
            // offers a path to the settings.
            if (NotificationUtil.isNotificationEnabled(activity)){
                parseChangeRemind(url);
            }else{
                //弹起权限弹框
                new MaterialDialog.Builder(activity)
                        .title("“示例商城”想给您发送通知")
                        .titleGravity(GravityEnum.CENTER)
                        .content("通知可能包括提醒、声音和图标标记。这些可在设置中配置")
                        .contentGravity(GravityEnum.START)
                        .negativeColor(AppUtil.getResources().getColor(R.color.common_grey))
                        .positiveColor(AppUtil.getResources().getColor(R.color.common_color_main_ff5b0f))
                        .positiveText("允许").negativeText("不允许")
                        .canceledOnTouchOutside(false)
                        .autoDismiss(false)
                        .onPositive(
                                ((dialog, which) -> {
                                    // autoDismiss is false, so each button closes the dialog
                                    // itself; the positive button first sends the user to the
                                    // notification settings.
                                    NotificationUtil.toOpenNotification(activity);
                                    dialog.dismiss();
                                }))
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .show();




            }
            // Returns true on both remind paths, including when only the dialog was shown.
            return true;
        } else if (url.toLowerCase().contains(ACTION_UPDATE_APP)) {
            parseUpdateAppRouter(activity, url);
            return true;
        }
        // Any other URL returns false and is left unhandled here.
        return false;
    }


    /**
     * Reads the appUrl query value and hands it to the activity given at construction.
     */
    private void parseUpdateAppRouter(BaseActivity activity, String url) {
        String updateAppUrl = UrlUtil.getValueByName(url, "appUrl");
        Logger.e("app地址0="+updateAppUrl);
        mActivity.updateApp(updateAppUrl);
    }

    /**
     * Reads three query values by name and passes them unchanged, in this order, to the view
     * model.
     */
    private void parseChangeRemind(String url) {
        String status = UrlUtil.getValueByName(url, "status");
        String iId = UrlUtil.getValueByName(url, "num_iid");
        String sessionId = UrlUtil.getValueByName(url, "session_id");
        mViewModel.changeSeckillRemind(status,iId,sessionId);
    }



    /**
     * Backslashes are escaped first so that backslashes added by later replacements are not
     * doubled. For example, a'b becomes a\'b, which keeps the literal 'a\'b' intact.
     * String.valueOf turns null into "null".
     */
    public void syncRemind(WebView webView,String url){
        // escape the value so it stays inside the JS string literal
        String safeValue = String.valueOf(url).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        String action="javascript:noticeBack('" + safeValue + "')";
        webView.loadUrl(action);
        VdsAgent.loadUrl((View) webView, action);
    }
}
