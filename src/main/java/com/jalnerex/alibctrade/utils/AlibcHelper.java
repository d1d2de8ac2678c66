package com.jalnerex.alibctrade.utils;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.alibaba.baichuan.trade.common.security.AlibcSecurityGuard;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.jalnerex.alibctrade.viewmodel.AppTradeCallback;
import com.jalnerex.base.BaseApp;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class AlibcHelper {

    /**
     * Tag passed to Logger.t so every line logged here is grouped under one name; it is not final.
     */
    private static String TAG = "AlibaHelper==";
    /**
     * Back URL set on every AlibcShowParams built in this class.
     */
    private static final String DEFAULT_BACK_URL = "alisdk://";


    /**
     * Debug is switched off before init starts. asyncInit returns at once, so this method returns
     * before either callback runs. A failure is only logged with its code and message, and the
     * security guard is then never set up.
     */
    public static void initAlibc(BaseApp app) {
        AlibcTradeCommon.turnOffDebug();
        AlibcTradeSDK.asyncInit(app, null, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                AlibcSecurityGuard.getInstance().init();
                Logger.t(TAG).e("asyncInit=成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                Logger.t(TAG).e("asyncInit=onFailure=code ==> %d  msg ==> %s", code, msg);
            }
        });

    }


    /**
     * The SDK gets an empty extra-params map (initial capacity 16) and an empty-string taoke
     * param, and it reports results to a fresh AppTradeCallback.
     */
    public static void openTaoBaoPage(Activity activity, String detailUrl, OpenType openType, WebView webView, WebViewClient webViewClient) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl(DEFAULT_BACK_URL);
        alibcShowParams.setOpenType(openType);
        alibcShowParams.setClientType("taobao");
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("");
        Map<String, String> exParams = new HashMap<>(16);
        AppTradeCallback appTradeCallback = new AppTradeCallback();
        AlibcTrade.openByUrl(activity, detailUrl, alibcShowParams, alibcTaokeParams, exParams, appTradeCallback);
        Logger.t(TAG).e("openTaoBaoPage======");
    }

    /**
     * Opens natively with no WebView and a fresh WebViewClient.
     */
    public static void openTaoBaoPage(Activity activity, String detailUrl) {
        openTaoBaoPage(activity, detailUrl, OpenType.Native, null, new WebViewClient());
    }

    public static void openOrdersTaoBaoPage(Activity mActivity, int pageIndex) {
        // Only indices 0 and 5 act: 0 opens the fixed order-list URL and 5 opens the cart. Any
        // other index returns without doing anything.
        if (pageIndex == 0) {
            String url = "https://h5.m.taobao.com/awp/mtb/olist.htm?sta=3";
            openTaoBaoPage(mActivity, url);
        } else if (pageIndex == 5) {
            openCart(mActivity);
        }

    }

    /**
     * Differs from openTaoBaoPage by opening a suite code rather than a URL. It also sets an H5
     * degrade type and a degrade URL, which the URL path does not. Success is ignored and failure
     * goes to AlibcLogger rather than Logger.
     */
    private static void openCart(Activity mActivity) {
        Logger.t(TAG).e("openCart======");
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl(DEFAULT_BACK_URL);
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setDegradeUrl("https://www.baidu.com");
        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
        alibcShowParams.setClientType("taobao");

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("");
        Map<String, String> exParams = new HashMap<>(16);
        AlibcBizParams alibcBizParams = new AlibcBizParams();
        // The biz params carry an empty id; the suite schema below chooses the cart template.
        alibcBizParams.setId("");
        String suitSchema = "suite://bc.suite.basic/bc.template.cart";
        AlibcTrade.openByCode(mActivity, suitSchema, alibcBizParams, alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int tradeResult, Object trade) {
            }

            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "open fail: code = " + code + ", msg = " + msg);
            }
        });
    }
}
