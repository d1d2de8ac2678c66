/*
 * Turns a tapped push notification into an in-app route. It reads a JSON payload from the intent's
 * data URI or its "JMessageExtra" extra, maps the notType, linkUrl and adzone_id fields to a
 * RouterParams, and reports the open to JPush. If ActivityCollector holds at most one activity,
 * the serialized route is saved in the global SharedPreferences with a start flag, and AppUtil
 * launches the app to replay it. Otherwise it navigates at once through CommonRouter and clears
 * those keys. Each path ends in closePage(true), so this activity never stays on screen.
 */
package com.jalnerex.push.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.router.params.ActivityRouterParams;
import com.jalnerex.common.router.params.AlibcTradeRouterParams;
import com.jalnerex.common.router.params.CommonWebRouterParams;
import com.jalnerex.common.router.params.HomeTabRouterParams;
import com.jalnerex.common.router.params.ProductDetailRouterParams;
import com.jalnerex.common.router.params.RouterParams;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.UrlUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 中转决定打开推送、界面跳转、app跳转
 */
public class PushRouterActivity extends BaseActivity {
    //扩展键值对
    private static final String KEY_EXTRAS = "n_extras";
    //消息id
    private static final String KEY_MSGID = "msg_id";
    //ROM 厂商的类型
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    //跳转标识
    private static final String KEY_NOT_TYPE = "notType";
    //url
    private static final String KEY_LINK_URL = "linkUrl";
    //ALI所需的pid标识
    private static final String KEY_ADZONE_ID = "adzone_id";

    /**
     * Left empty because the activity only routes and closes and shows no views of its own.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void onClick(int viewId) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parsePushData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The VdsAgent hook receives the intent before the normal handling, and then routing runs
        // again for the reused instance.
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        parsePushData();
    }

    /**
     * 解析推送消息的内容
     */
    private void parsePushData() {

        Logger.t("parsePushData1").d("parsePushData");

        Uri uri = getIntent().getData();
        Bundle bundle = getIntent().getExtras();
        // Either source can carry the payload. With neither there is nothing to route, so the page
        // closes.
        if (uri == null && bundle == null) {
            closePage(true);
            return;
        }
        //加载数据
        String notificationExtras = null;
        // The data URI wins when both exist, and its whole string is parsed as JSON. Only without
        // a URI is the "JMessageExtra" extra read.
        if (uri != null) {
            notificationExtras = uri.toString();
        } else {
            notificationExtras = bundle.getString("JMessageExtra");
        }
        // A null or empty payload also closes the page without routing or reporting.
        if (StringUtil.isEmpty(notificationExtras)) {
            closePage(true);
            return;
        }

        try {
            //获取厂商推送数据
            JSONObject json = new JSONObject(notificationExtras);
            // optString and optInt give "" and 0 for missing keys, but getJSONObject throws when
            // "n_extras" is absent. Example:
            // {"msg_id":"m1","rom_type":1,"n_extras":{"notType":6,"linkUrl":"2"}} gives notType 6,
            // linkUrl "2", adzoneId "", and routes to home tab index 1.
            String msgId = json.optString(KEY_MSGID);
            int romType = json.optInt(KEY_WHICH_PUSH_SDK);
            JSONObject extras = json.getJSONObject(KEY_EXTRAS);
            int notType = extras.optInt(KEY_NOT_TYPE);
            String linkUrl = extras.optString(KEY_LINK_URL);
            String adzoneId = extras.optString(KEY_ADZONE_ID);
            // Routing runs before the open report. starPushRoute has already asked the page to
            // close by the time the report is sent.
            starPushRoute(notType, linkUrl, adzoneId);

            //上报通知打开事件
            JPushInterface.reportNotificationOpened(this, msgId, (byte) romType);
            Log.e(TAG, "starPushRoute0=extras=" + GsonConverter.getGson().toJson(extras));
        } catch (JSONException e) {
            e.printStackTrace();
            closePage(true);
        }

    }

    /**
     * 处理极光推送的点击跳转
     */
    private void starPushRoute(int notType, String url, String adzoneId) {
        // Every notification builds its route first. Gson serializes it so the same route can be
        // stored and replayed after a launch.
        RouterParams routerParams = getRouterParams(notType, url, adzoneId);
        String content = GsonConverter.getGson().toJson(routerParams);

        //存入sp的跳转内容
        if (UIUtils.isAvailable(content)) {
            // The route is stored before the branch so the launch path can read it. The direct
            // path removes it again afterwards.
            SPCacheHelper.getGlobaSP().put("key_push_content", content);
        }

        Log.e(TAG, "starPushRoute1=" + content + "==activities=" + ActivityCollector.activities.size());
        //判断app是否被杀死，如果被杀死为真
        if (ActivityCollector.activities.size() <= 1) {
            Logger.t("parsePushData").d("launchApp");
            SPCacheHelper.getGlobaSP().put("key_push_start_app",true);
            AppUtil.launchAppForPushRoute(content);
        } else { //正常启动时
            //GIO引导页点击量
            gioGuideTrackEvent();
            // With the app already running, navigation happens at once. Both stored keys are then
            // cleared so a later start does not replay this route.
            CommonRouter.navigationRoute(mActivity, routerParams);
            //清空SP缓存的跳转内容
            SPCacheHelper.getGlobaSP().remove("key_push_content");
            //清除推送启动app的标识
            SPCacheHelper.getGlobaSP().remove("key_push_start_app");
        }
        // Runs on both branches, so the pass-through activity always finishes after routing.
        closePage(true);
    }

    /**
     * 退出引导页的GIO
     */
    private void gioGuideTrackEvent() {
        //进来后将已显示引导页的版本标识置为4
        String hasShowGuideVersions = SPCacheHelper.getString("key_has_show_guide_versions");
        // The old value is read before "4" is written. The events fire only when that old value
        // was not "4": "3" fires all three and stores "4", and the next notification fires none.
        SPCacheHelper.put("key_has_show_guide_versions", "4");

        /** 记录跳过引导页的量 */
        if (!hasShowGuideVersions.equals("4")) {
            GIOUtil.trackNomalEvent("Android_Guide_Pass");
            GIOUtil.trackEventWithKV("guide_experience", "channel", "安卓");
            GIOUtil.trackEventWithKV("guide_protocol_agree", "channel", "安卓");
        }
    }

    /**
     * 获取路由参数
     *
     * @param notType notType字段对应的值,路由跳转标识
     * @return 路由参数
     */
    private RouterParams getRouterParams(int notType, String url, String adzoneId) {
        // The url is tracked for every notification, whatever notType it carries.
        trackEvent(url);
        // The pid defaults to "57" and becomes "31" only when adzone_id equals "31", ignoring
        // case.
        String pId = "57";
        if (!TextUtils.isEmpty(adzoneId) && adzoneId.equalsIgnoreCase("31")) {
            pId = "31";
        }
        // 2 opens product detail with linkUrl as a numeric item id. 7 opens a local activity page
        // by id. 6 opens a home tab, where linkUrl is a 1-based tab number. 1 and 5 open the trade
        // or web page with url replacement on. Any other value, including 0 when notType is
        // missing, falls back to tab 0.
        switch (notType) {
            case 2:
                return getProductDetailRouterParams(url, pId);
            case 7:
                return getActivityRouterParams(url);
            case 6:
                // linkUrl must be a decimal integer here. For example, "3" gives tab index 2, and
                // non-numeric text makes parseInt throw.
                return getHomeTabRouterParams(Integer.parseInt(url) - 1);
            case 1:
            case 5:
                return getAliOrWebRouterParams(url, pId, true);
        }
        return getHomeTabRouterParams(0);
    }


    /**
     * 获取活动页本地路由参数
     */
    private RouterParams getActivityRouterParams(String activityId) {
        RouterParams routerParams=null;
        ActivityRouterParams params;
        // "2" and "3" get pid "57", and "1" gets "51". "4" becomes home tab index 3 through route
        // "1002". "5" is sent under id "6" with "34". Any other id returns null.
        switch (activityId) {
            case "2":
            case "3":
                params = new ActivityRouterParams(activityId);
                routerParams = new RouterParams<>(activityId, "", "", "57", params);
                break;

            case "1":
                params = new ActivityRouterParams(activityId);
                routerParams = new RouterParams<>(activityId, "", "", "51", params);
                break;

            case "4":
                HomeTabRouterParams htrp = new HomeTabRouterParams(Integer.parseInt(activityId) - 1);
                routerParams = new RouterParams<>("1002", "h5", "", htrp);
                break;

            case "5":
                params = new ActivityRouterParams(activityId);
                routerParams = new RouterParams<>("6", "", "", "34", params);
                break;

            default:
                break;
        }
        return routerParams;
    }


    /**
     * 获取商品详情页本地路由参数
     */
    private RouterParams getProductDetailRouterParams(String numIid, String pId) {
        // numIid must parse as an int. "通知横幅" is passed as the source label together with the
        // chosen pid.
        ProductDetailRouterParams productDetailRouterParams = new ProductDetailRouterParams(Integer.parseInt(numIid), "通知横幅", pId);
        return new RouterParams<>("1001", "", "", productDetailRouterParams);
    }

    /**
     * 获取ALI AppWeb路由参数
     */
    private RouterParams getAliOrWebRouterParams(String url, String pId, boolean shouldReplaceUrl) {
        RouterParams routerParams;
        // Urls accepted by UrlUtil.isAliUrl go to the "1004" trade route. All others go to the
        // "1003" web container, which carries the shouldReplaceUrl flag.
        if (UrlUtil.isAliUrl(url)) {
            AlibcTradeRouterParams alibcTradeRouterParams = new AlibcTradeRouterParams(url, false, "", "", pId, false);
            routerParams = new RouterParams<>("1004", "Alibc", url, alibcTradeRouterParams);
        } else {
            CommonWebRouterParams commonWebRouterParams = new CommonWebRouterParams(url, false, shouldReplaceUrl, true, pId);
            routerParams = new RouterParams<>("1003", "h5", url, commonWebRouterParams);
        }
        return routerParams;
    }

    /**
     * 获取切换tab路由参数
     */
    private RouterParams getHomeTabRouterParams(int index) {
        HomeTabRouterParams homeTabRouterParams = new HomeTabRouterParams(index);
        // Tab switches use route id "1002" with only the zero-based index as payload.
        return new RouterParams<>("1002", "h5", "", homeTabRouterParams);
    }

    /**
     * 推送容器界面打开跟踪
     *
     * @param url 容器打开的url
     */
    private void trackEvent(String url) {
        // A single-entry map sends the opened url under one key with the "Android_Open_Push"
        // event.
        LinkedHashMap<String, String> gi = new LinkedHashMap<>();
        gi.put("Android_Open_Push_Url", url);
        GIOUtil.trackEventWithKVs("Android_Open_Push", gi);
    }

}
