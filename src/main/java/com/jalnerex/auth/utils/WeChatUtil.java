/*
 * Starts WeChat OAuth login through the Tencent open SDK. The API handle and the registration
 * flags live in static fields shared by all callers. registerWeChat creates the handle and
 * registers the app id, and toWeChatLogin calls it lazily before sending a SendAuth request for
 * user info.
 */
package com.jalnerex.auth.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.jalnerex.base.core.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatUtil {

    private static final String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private static IWXAPI api;
    private static boolean hasRegister = false;
    private static boolean receiverRegistered = false;


    public static void registerWeChat(Context context) {
        // Uses the application context so the receiver and the API handle do not keep an activity
        // alive.
        context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(context, WE_CHAT_APP_ID, true);
        hasRegister = api.registerApp(WE_CHAT_APP_ID);

        // The handle is recreated on every call, but the refresh receiver is registered only once
        // per process. On a WeChat refresh broadcast it re-registers the app id on whichever api
        // is current.
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                VdsAgent.onBroadcastReceiver(this, context, intent);
                // register to wx
                hasRegister = api.registerApp(WE_CHAT_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }


    public static void toWeChatLogin(BaseActivity baseActivity) {
        if (api == null) {
            registerWeChat(baseActivity);
        }

        // Without an installed WeChat client the user gets a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            baseActivity.showToastMsg("未检测到微信客户端，请先安装微信应用！");
            return;
        }


        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "android_wechat_com.jalnerex";
        // Retries registration if the earlier attempt returned false, then sends whatever the
        // result.
        if (!hasRegister) {
            hasRegister = api.registerApp(WE_CHAT_APP_ID);
        }
        api.sendReq(req);
    }
}
