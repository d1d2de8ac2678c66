/*
 * JPush message receiver that turns push payloads into router parameters and either routes to them
 * or stores them for later. For a custom message, onMessage hands the raw extra to the push
 * component and parses it into RouterParams. It then caches the parameters as JSON under
 * key_push_content. For an opened notification, onNotifyMessageOpened parses the extras and
 * records an open event. It then either relaunches the app with the route, when OSUtils matches
 * one of three vendor systems and the app is in the background, or routes after 200 ms and clears
 * both cached keys. getRouterParams chooses the target from the payload's notType. The remaining
 * callbacks only log.
 */
package com.jalnerex.push.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.OSUtils;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.router.params.ActivityRouterParams;
import com.jalnerex.common.router.params.AlibcTradeRouterParams;
import com.jalnerex.common.router.params.CommonWebRouterParams;
import com.jalnerex.common.router.params.HomeTabRouterParams;
import com.jalnerex.common.router.params.ProductDetailRouterParams;
import com.jalnerex.common.router.params.RouterParams;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.UrlUtil;
import com.jalnerex.push.PushComponent;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.LinkedHashMap;

/**
 * @Description Jpush广播监听
 */
public class JPushBroadCastReceiver extends JPushMessageReceiver {
    /**
     * Used as the log tag for every callback.
     */
    private String TAG = "JPushBroadCastReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);

        ((PushComponent) ComponentManagerUtil.getComponentByName(CCR.PushComponent.NAME)).onReceiveMessages(customMessage.extra);

        Log.e(TAG, "onMessage0=" + customMessage.extra);
        // isOpen is false, so no open event is tracked for custom messages.
        RouterParams params = getRouterParams(customMessage.extra, false);
        String content = GsonConverter.getGson().toJson(params);
        // The route is cached only when UIUtils.isAvailable accepts the JSON; it stays stored
        // until an opened notification takes the direct routing path.
        if (UIUtils.isAvailable(content)) {
            SPCacheHelper.getGlobaSP().put("key_push_content", content);
        }
        Log.e(TAG, "onMessage1=" + content);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);

        Log.e(TAG, "onMessage3=" + message.notificationExtras);

        // isOpen is true, so trackEvent records the link before the route is built.
        RouterParams params = getRouterParams(message.notificationExtras, true);
        //小米、魅族和vivo设备在后台时要特殊处理，通过启动应用来路由，其他情况直接路由
        if ((OSUtils.isMiui() || OSUtils.isFlyme() || OSUtils.isVivo()) && !AppUtil.isAppForeground(context)) {
            // Marks that the app start came from a push, then hands the serialized route to
            // AppUtil.launchAppForPushRoute instead of routing from the receiver.
            SPCacheHelper.getGlobaSP().put("key_push_start_app", true);
            //参数json转string
            AppUtil.launchAppForPushRoute(GsonConverter.getGson().toJson(params));
            // Returning here skips the guide tracking, the delayed navigation and the removal of
            // the cached keys, so key_push_content and the start flag remain set.
            return;
        }

        // Runs only on the direct routing path, before the navigation is scheduled.
        gioGuideTrackEvent();
        // 延迟路由
        UIUtils.postDelayed(() -> CommonRouter.navigationRoute(context, params), 200);

        // 应用在前台也被路由 则移除缓存内容
        SPCacheHelper.getGlobaSP().remove("key_push_content");
        // Clearing both keys means a cached route from an earlier custom message is not replayed
        // after this navigation.
        SPCacheHelper.getGlobaSP().remove("key_push_start_app");
    }

    private void gioGuideTrackEvent(){
        // The stored value is read before it is overwritten with "4", so the events below fire
        // only on the first call after the stored value differed.
        String guideVersion = SPCacheHelper.getString("key_has_show_guide_versions");
        SPCacheHelper.put("key_has_show_guide_versions", "4");
        //前后值不一致才追踪
        if (!guideVersion.equals("4")){
            // Sends one plain event and two key-value events, each with channel set to the same
            // value.
            GIOUtil.trackNomalEvent("Android_Guide_Pass");
            GIOUtil.trackEventWithKV("guide_experience", "channel", "安卓");
            GIOUtil.trackEventWithKV("guide_protocol_agree", "channel", "安卓");
        }
    }

    /**
     * 自定义动作按钮被点击
     *
     * @param context
     * @param intent
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
    }

    /**
     * 通知到达
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message.toString());
    }

    /**
     * 检查通知权限设备后回调
     *
     * @param context
     * @param isOn    是否打开了通知权限
     * @param source  来源
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * 通知被删除
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * 获取极光推送的registrationId
     *
     * @param context
     * @param registrationId
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    /**
     * 连接状态
     *
     * @param context
     * @param isConnected
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * <p>
     * 极光推送指令
     *
     * @param context
     * @param cmdMessage
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * 路由解析
     */
    private RouterParams getRouterParams(String extra, boolean isOpen) {
        // Gson parsing throws on malformed JSON, so a bad payload stops the callback.
        PushMessagePojo pushMessagePojo = GsonConverter.getGson().fromJson(extra, PushMessagePojo.class);
        trackEvent(pushMessagePojo.getLinkUrl(), isOpen);
        RouterParams params;
        // Defaults to "57" and becomes "31" only when the adzone id equals "31", ignoring case.
        String relationId = "57";
        if (pushMessagePojo.getAdzone_id() != null && pushMessagePojo.getAdzone_id().equalsIgnoreCase("31")) {
            relationId = "31";
        }
        // The link url is read differently per notType: as a product id, a web url, a tab number
        // or a section type.
        switch (pushMessagePojo.getNotType()) {
            case 2://商品
                params = getProductDetailRouterParams(pushMessagePojo.getLinkUrl(), relationId);
                break;
            case 1://h5链接
                params = getAliOrWebRouterParams(pushMessagePojo.getLinkUrl(), relationId, true);
                break;
            case 6://首页tab
                // The link holds a 1-based tab number, for example "3" gives tab index 2;
                // non-numeric text throws NumberFormatException.
                params = getHomeTabRouterParams(Integer.parseInt(pushMessagePojo.getLinkUrl()) - 1);
                break;
            case 5://指定路由界面
                // Notification type 5 builds the same web or trade route as type 1.
                params = getAliOrWebRouterParams(pushMessagePojo.getLinkUrl(), relationId, true);
                break;
            case 7: //版块详情
                params = getActivityRouterParams(pushMessagePojo.getLinkUrl());
                break;
            default://其他
                // Any unlisted notType opens home tab 0.
                params = getHomeTabRouterParams(0);
                break;
        }
        return params;
    }

    /**
     * 根据url跳转不同版块
     */
    private RouterParams getActivityRouterParams(String type) {
        RouterParams params = null;
        // Each handled type maps to a route code and relation id; any value other than "1" to "5"
        // leaves params null.
        switch (type) {
            case "1":
                params = new RouterParams<>(type, "", "", "51", new ActivityRouterParams(type));
                break;
            case "2":
            case "3":
                params = new RouterParams<>(type, "", "", "57", new ActivityRouterParams(type));
                break;
            // "4" opens a home tab instead of a section: 4 minus 1 gives tab index 3.
            case "4":
                //数字转换为tab下标
                params = new RouterParams<>("1002", "h5", "", new HomeTabRouterParams(Integer.parseInt(type) - 1));
                break;
            case "5":
                params = new RouterParams<>("6", "", "", "34", new ActivityRouterParams(type));
                break;
        }
        return params;
    }

    /**
     * 首页tab(index)
     */
    private RouterParams getHomeTabRouterParams(int index) {
        // The route code "1002" is the same one that type "4" uses above for a home tab.
        return new RouterParams<>("1002", "h5", "", new HomeTabRouterParams(index));
    }

    /**
     * 商品详情
     */
    private RouterParams getProductDetailRouterParams(String url, String relationId) {
        // The url must be a numeric product id; anything else throws NumberFormatException.
        return new RouterParams<>("1001", "", "", new ProductDetailRouterParams(Integer.parseInt(url), "通知横幅", relationId));
    }

    /**
     * 阿里网页/商品/h5  根据参数判断
     */
    private RouterParams getAliOrWebRouterParams(String url, String relationId, boolean isFromPush) {
        RouterParams params;
        // Urls accepted by UrlUtil.isAliUrl get the "1004" trade route; all others get the "1003"
        // web route, which carries the isFromPush flag.
        if (UrlUtil.isAliUrl(url)) {
            params = new RouterParams<>("1004", "Alibc", url, new AlibcTradeRouterParams(url,false, "", "", relationId, false));
        } else {
            params = new RouterParams<>("1003", "h5", url, new CommonWebRouterParams(url, false, isFromPush, true, relationId));
        }
        return params;
    }

    /**
     * <p>
     * 事件统计 点击进入
     *
     * @param message
     * @param isOpen
     */
    private void trackEvent(String message, boolean isOpen) {
        // Only notification opens are tracked, with the link url stored under a single key.
        if (isOpen)
        {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("Android_Open_Push_Url", message);
            GIOUtil.trackEventWithKVs("Android_Open_Push", map);
        }
    }
}
