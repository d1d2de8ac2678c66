/*
 * Routes custom-scheme URLs that a hybrid WebView page tries to open to native actions. interecpt
 * lowercases each URL, tests it against the ACTION_ constants in a fixed order, and hands it to
 * one handler. Each handler reads query values with UrlUtil, then navigates through CommonRouter,
 * starts a share, shows a dialog or records analytics. Several handlers call other components
 * through CC and continue in RxJava callbacks on the main thread, so their later steps run after
 * interecpt has already returned. The free-purchase flow chains zeroBuyLimitTime, an authorization
 * check, getOpportunity, hasOpportunityDialog and getExpendOpportunity, and these share the
 * adzoneIden field. Task handling pairs parseDutyInfo, which records a task id in DutyWindowUtil,
 * with finishDuty, which clears it when a later URL reports the same id.
 */
package com.jalnerex.hybrid.webview.interceptor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.PermissionUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.BuriedPointPojo;
import com.jalnerex.common.data.pojo.InviteInfoPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.UrlUtil;
import com.jalnerex.common.views.DutyWindowUtil;
import com.jalnerex.common.views.HasFreeChargeDialog;
import com.jalnerex.common.views.InviteCodeDialog;
import com.jalnerex.common.views.NoFreeChargeDialog;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.view.ICommonWebView;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:自定义路由拦截器
 */
public class RouterInterceptor implements IWebInterceptor {

    /**
     * Each action is a URL prefix written in lowercase so that contains() can find it in the
     * lowercased URL; ACTION_TO_FINISH_DUTY is the exception and is lowercased where it is
     * compared.
     */
    public static final String ACTION_OPEN_TB = "bcopentb://";
    private static final String ACTION_OPEN_TB_ENCRYPT = "bcopentbencrypt://";
    private static final String ACTION_BACK = "bch5back://"; //android返回上一个界面
    /**
     * Unlike the schemes, this is a host and path, and it is matched only at the very end of the
     * URL with endsWith, so deeper paths on the same host do not take the home branch.
     */
    private static final String ACTION_BACK_TO_HOME = "m.store.example/";
    private static final String ACTION_TO_HOME = "bchome://";//android返回首页中心
    private static final String ACTION_TO_HOME_TAB = "bcbar://";//android返回首页中心
    private static final String ACTION_TO_FINISH_DUTY = "finishDuty://";//android完成任务
    private static final String ACTION_SEARCH = "bcsearch://";
    private static final String ACTION_H5_PUSH = "bcpushh5://";
    private static final String ACTION_H5_WITH_PARAM = "bcpushh5withparam://";
    private static final String ACTION_PRODUCT_DETAIL = "particulars://";
    /**
     * This value contains ACTION_PRODUCT_DETAIL as a substring, which is why interecpt tests it
     * first.
     */
    private static final String ACTION_THIRD_PRODUCT = "thirdparticulars://";
    private static final String ACTION_SHARE_ALL = "bcsharetofourplatform://";
    private static final String ACTION_SHARE_WX = "bcsharetowx://";
    private static final String ACTION_SHARE_WX_MOMENTS = "bcsharetomoments://";
    private static final String ACTION_TO_FEEDBACK = "bcfeedback://";
    private static final String ACTION_TO_AUTH = "bclogin://";
    private static final String ACTION_TO_SIGN_REMIND = "bcsignremind://";

    private static final String ACTION_ZERO_BUY_LIMIT = "bcnewuserconfirm://";//新手0元购
    private static final String ACTION_TO_SHARE_APP = "bcinvite://";
    private static final String ACTION_TO_ALI_AUTH = "bcaliauth://";
    private static final String ACTION_SHARE_TO_ALL = "bcsharetoall://";
    private static final String ACTION_SHARE_SUBJECT = "bcsharesubject://";
    private static final String ACTION_MATCH_CREATE_TEAM = "bcmatchcreateteam://";
    private static final String ACTION_GAME_INDEX = "bcactiongameindex://";
    private static final String ACTION_TEAM_PAGE = "bcteampage://";
    private static final String ACTION_TASK_PAGE = "bcactiontaskpage://";
    private static final String ACTION_TO_ALIPAY = "alipay://";

    private static final String ACTION_OPPEN_APPEAL_UNLOCK = "bcopenappeal://";
    private static final String ACTION_CREATE_INVITE_CODE = "bcgenerateinvitecode://";

    private static final String ACTION_OPPEN_BCCATEGORY = "bccategory://";
    private static final String ACTION_OPPEN_BCSALE = "bcsale://";
    private static final String ACTION_OPPEN_BCPERSONAL = "bcpersonal://";
    private static final String ACTION_OPPEN_BCBRAND = "bcbrand://";
    private static final String ACTION_OPPEN_BCRANK = "bcrank://";
    private static final String ACTION_UPLOAD_AVATAR = "bcuploaduseravatar://";
    private static final String ACTION_SHOW_FRIEND_BUY_STATUS = "bcshowfriendbuystatus://";
    private static final String ACTION_SECKILL_PAGE = "bcseckillpage://";
    private static final String ACTION_GENERAL_SHARE_TO_ALL = "bcgeneralsharetoall://";

    /**
     * Prefix for this class's log lines.
     */
    private String TAG = "RouterInterceptor==";
    /**
     * Zone value for the free-purchase flow. The constructor sets the first value and
     * zeroBuyLimitTime replaces it from each URL it handles. The callbacks in getOpportunity,
     * getExpendOpportunity and trackEventWithKVs(String) read it when they run, so they see the
     * latest value set, not necessarily the one from the URL that started them.
     */
    private String adzoneIden;
    /**
     * Created on first use by noOpportunityDialog and reused afterwards, so it keeps the invite
     * list given at creation.
     */
    private NoFreeChargeDialog mNoFreeChargeDialog = null;
    /**
     * Replaced on every hasOpportunityDialog call after the previous instance is dismissed, so at
     * most one such dialog from this interceptor stays open.
     */
    private HasFreeChargeDialog mHasFreeChargeDialog = null;


    /**
     * Sets the starting zone, which zeroBuyLimitTime may later overwrite.
     */
    public RouterInterceptor(String adzoneIden) {
        this.adzoneIden = adzoneIden;
    }


    /**
     * Logs the clicked URL and the page URL, then tests the lowercased URL against each action in
     * order and stops at the first match. A match anywhere in the string counts, so a scheme
     * embedded in a query value also triggers its branch. Order matters where one action contains
     * another. Returns true after a handler has run. Returns false when nothing matches, or when a
     * handler throws, because the catch falls through to the final return. Exceptions raised later
     * in a handler's asynchronous callbacks are outside this catch.
     */
    @Override
    public boolean interecpt(final BaseActivity baseActivity, WebView view, String url) {
        Logger.e(TAG + "interecpt1==>>" + url);
        Logger.e(TAG + "interecpt2==>>" + view.getUrl());
        try {
            // The back scheme closes the hosting activity instead of navigating inside the page.
            if (url.toLowerCase().contains(ACTION_BACK)) {
                baseActivity.finish();
                return true;
            } else if (url.toLowerCase().contains(ACTION_SEARCH)) {
                parseSearchRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_THIRD_PRODUCT)) {
                // Third-party product links are consumed with no action, which also keeps them
                // from reaching the product-detail branch below.
                return true;
            } else if (url.toLowerCase().contains(ACTION_PRODUCT_DETAIL)) {
                parseProductDetailRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_SHARE_ALL)) {
                parseShareAllRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_SHARE_TO_ALL)) {
                parseShareInviteAllRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_SHARE_WX)) {
                parseShareWXRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_SHARE_WX_MOMENTS)) {
                parseShareWXMomentsRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_OPEN_TB)) {
                parseTaoBaoRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TO_ALIPAY)) {
                parseAliPay(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TO_HOME) || url.toLowerCase().endsWith(ACTION_BACK_TO_HOME) || url.toLowerCase().contains(ACTION_TO_HOME_TAB)) {
                parseToHomePage(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TO_FEEDBACK)) {
                parseFeedBackRouter(baseActivity, url, view);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TO_AUTH)) {
                // Passes the page's current URL as well, since the login tracking reads its
                // promotionChannel from the page rather than from the clicked link.
                parseAuthRouter(baseActivity, url, view.getUrl());
                return true;
            } else if (url.toLowerCase().contains(ACTION_TO_SIGN_REMIND)) {
                parseSignRemindRouter(baseActivity);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TO_SHARE_APP)) {
                parseToShareAppRouter(baseActivity);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TO_ALI_AUTH)) {
                parseToAliAuthRouter(baseActivity, view);
                return true;
            } else if (url.toLowerCase().contains(ACTION_H5_PUSH)) {
                parseToH5PushRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TO_FINISH_DUTY.toLowerCase())) {
                finishDuty(url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_ZERO_BUY_LIMIT)) {
                zeroBuyLimitTime(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_OPPEN_APPEAL_UNLOCK)) {
                openAppealUnlock(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_H5_WITH_PARAM)) {
                parseToH5ParamRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_OPPEN_BCCATEGORY)) {
                openCategoryRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_OPPEN_BCPERSONAL)) {
                openPersonCenterRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_OPPEN_BCBRAND)) {
                openBrandRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_OPPEN_BCRANK)) {
                openRankRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_OPPEN_BCSALE)) {
                openSaleRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_CREATE_INVITE_CODE)) {
                createInviteCode(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_H5_WITH_PARAM)) {
                parseToH5ParamRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_SHOW_FRIEND_BUY_STATUS)) {
                // Consumed without any action.
                return true;
            } else if (url.toLowerCase().contains(ACTION_UPLOAD_AVATAR)) {
                selectPictureDialogRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_SHARE_SUBJECT)) {
                // Shares the page itself, using the WebView's title and current URL rather than
                // anything in the clicked URL.
                shareSubjectRouter(baseActivity, view.getTitle(), view.getUrl());
                return true;
            } else if (url.toLowerCase().contains(ACTION_MATCH_CREATE_TEAM)) {
                matchCreateTeamRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TASK_PAGE)) {
                openPowerCenterRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_GAME_INDEX)) {
                openGameIndexRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_TEAM_PAGE)) {
                openTeamPageRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_SECKILL_PAGE)) {
                openSeckillRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_SECKILL_PAGE)) {
                openSeckillRouter(baseActivity, url);
                return true;
            } else if (url.toLowerCase().contains(ACTION_GENERAL_SHARE_TO_ALL)) {
                openGeneralShareToAllRouter(baseActivity, url);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Opens the share page as type 1, passing the gift_id and type values taken from the URL.
     */
    private void openGeneralShareToAllRouter(BaseActivity baseActivity, String url) {
        String giftId = UrlUtil.getValueByName(url, "gift_id");
        String type = UrlUtil.getValueByName(url, "type");
        CommonRouter.navigateToSharePage(baseActivity,new SharePojo().setType(1).setGift_id(giftId).setCustomType(type));
    }

    /**
     * Ignores the URL and always opens the seckill page with the same fixed arguments.
     */
    private void openSeckillRouter(BaseActivity baseActivity, String url) {
        CommonRouter.navigateToSeckill(baseActivity,0,0,"34");
    }

    /**
     * Reads promotionChannel from the clicked URL and passes it on to the team page; the game
     * index and power center handlers below follow the same pattern.
     */
    private void openTeamPageRouter(BaseActivity baseActivity, String url) {
        String promotionChannel = UrlUtil.getValueByName(url, "promotionChannel");
        Logger.e("RouterInterceptor1==>>" + promotionChannel);
        CommonRouter.navigateToGameTeam(baseActivity, promotionChannel);
    }

    private void openGameIndexRouter(BaseActivity baseActivity, String url) {
        String promotionChannel = UrlUtil.getValueByName(url, "promotionChannel");
        Logger.e("RouterInterceptor2==>>" + promotionChannel);
        CommonRouter.navigateToGameIndex(baseActivity, promotionChannel);
    }

    private void openPowerCenterRouter(BaseActivity baseActivity, String url) {
        String promotionChannel = UrlUtil.getValueByName(url, "promotionChannel");
        Logger.e("RouterInterceptor3==>>" + promotionChannel);
        CommonRouter.navigateToPowerCenter(baseActivity, promotionChannel);
    }

    /**
     * Same pattern as the game pages, with 0 as the extra first argument.
     */
    private void matchCreateTeamRouter(BaseActivity baseActivity, String url) {
        String promotionChannel = UrlUtil.getValueByName(url, "promotionChannel");
        Logger.e("RouterInterceptor4==>>" + promotionChannel);
        CommonRouter.navigateToMatchCreateTeam(baseActivity, 0, promotionChannel);
    }

    private void shareSubjectRouter(BaseActivity baseActivity, String title, String url) {
        Logger.e(TAG + "getTitle1=" + title + ",url=" + url);
        if (url.contains("zone"))
            url = url.substring(0, url.lastIndexOf("zone"));
        Logger.e(TAG + "getTitle2=" + title + ",url=" + url);

        CommonRouter.navigateToSharePage(baseActivity, new SharePojo().getWebSharePojo(title, url));
    }

    /**
     * Casts the hosting activity to ICommonWebView. Any other activity type throws
     * ClassCastException, which interecpt catches, so the URL is then reported as unhandled.
     */
    public void selectPictureDialogRouter(BaseActivity baseActivity, String url) {
        ((ICommonWebView) baseActivity).showSelectPictureDialog();
    }

    /**
     * Asks the hybrid component for the invited friends and, on the main thread, passes the
     * key_invite_friend list to noOpportunityDialog.
     */
    private void parseShowFriendBuyStatusRouter(BaseActivity baseActivity, String url) {
        CCHelper.create(CC.obtainBuilder(CCR.HybridComponent.NAME)
                        .setActionName("action_get_invite_friend")
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomSingleObserver<CCResult>() {
            @Override
            public void onSuccess(CCResult ccResult) {
                List<InviteInfoPojo> dataItem = ccResult.getDataItem("key_invite_friend");
                noOpportunityDialog(baseActivity, dataItem);
            }
        });
    }

    /**
     * Builds the dialog and its right-button listener only once; the right button opens the share
     * page as type 1. Later calls only show the existing dialog, so the list argument matters only
     * on the first call.
     */
    private void noOpportunityDialog(final BaseActivity baseActivity, List<InviteInfoPojo> list) {
        if (mNoFreeChargeDialog == null) {
            mNoFreeChargeDialog = new NoFreeChargeDialog(baseActivity, list);
            mNoFreeChargeDialog.setOnClickListener(new NoFreeChargeDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    CommonRouter.navigateToSharePage(baseActivity, new SharePojo().setType(1));
                }
            });
        }
        mNoFreeChargeDialog.show();
    }

    /**
     * Opens the special-sale page with the URL's zone. The local variable shadows the field and
     * leaves it unchanged.
     */
    private void openSaleRouter(BaseActivity baseActivity, String url) {
        String adzoneIden = UrlUtil.getValueByName(url, "zone");
        CommonRouter.navigateToSpecialSale(baseActivity, adzoneIden);
    }

    /**
     * Opens the second-level rank page with an empty first argument and the URL's zone, again
     * without touching the field.
     */
    private void openRankRouter(BaseActivity baseActivity, String url) {
        String adzoneIden = UrlUtil.getValueByName(url, "zone");
        CommonRouter.navigateToSecondRankPage(baseActivity, "", adzoneIden);
    }

    /**
     * Requests share data for gift_id from the product component, then parses the key_bean JSON
     * into an OpportunityPojo on the main thread. It copies gift_id and type from the clicked URL
     * into the pojo and hands it to showInviteCodeDialog. An empty key_bean makes Gson return
     * null, which skips the copying; showInviteCodeDialog then drops the null.
     */
    private void createInviteCode(final BaseActivity baseActivity, String url) {
        final String gift_id = UrlUtil.getValueByName(url, "gift_id");
        final String type = UrlUtil.getValueByName(url, "type");

        Logger.e(TAG + "createInviteCode==>>" + url);
        Logger.e(TAG + "type==>>" + type);
        CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME)
                        .setActionName("action_share_data")
                        .addParam("key_product_id", gift_id)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomSingleObserver<CCResult>() {
            @Override
            public void onSuccess(CCResult ccResult) {
                String dataItem = ccResult.getDataItem("key_bean", "");
                OpportunityPojo opportunityPojo = GsonConverter.getGson().fromJson(dataItem, OpportunityPojo.class);
                if (opportunityPojo != null) {
                    opportunityPojo.setGift_id(gift_id);
                    opportunityPojo.setCustomType(type);
                }
                showInviteCodeDialog(baseActivity, opportunityPojo);
            }
        });
    }

    /**
     * Shows nothing unless the data exists and UIUtils.isAvailable accepts its avatar, username
     * and QR images together.
     */
    private void showInviteCodeDialog(BaseActivity baseActivity, OpportunityPojo opportunityPojo) {
        if (opportunityPojo == null || !UIUtils.isAvailable(opportunityPojo.getAvatar(), opportunityPojo.getUsername(), opportunityPojo.getQr_images())) {
            return;
        }
        new InviteCodeDialog(baseActivity, opportunityPojo).show();
    }

    /**
     * Opens the brand page with the URL's zone; like the sale and rank handlers, it does not
     * change the field.
     */
    private void openBrandRouter(BaseActivity baseActivity, String url) {
        String adzoneIden = UrlUtil.getValueByName(url, "zone");
        CommonRouter.navigateToBrand(baseActivity, adzoneIden);
    }

    /**
     * getTabPosition returns its argument, so this opens tab 4.
     */
    private void openPersonCenterRouter(BaseActivity baseActivity, String url) {
        CommonRouter.navigateToHomePageTab(baseActivity, getTabPosition(4));
    }


    /**
     * Returns menuId unchanged. The cached bottom-bar string is read, but it does not change the
     * result.
     */
    public int getTabPosition(int menuId) {
        String menuIds = SPCacheHelper.getGlobaSP().getString("key_bottom_data", "");
        TextUtils.isEmpty(menuIds);
        Logger.e("getTabPosition==>>" + menuId);
        return menuId;
    }

    /**
     * Always opens tab 1, whatever the URL holds.
     */
    private void openCategoryRouter(BaseActivity baseActivity, String url) {
        CommonRouter.navigateToHomePageTab(baseActivity, 1);
    }

    /**
     * Opens the appeal-unlock page with an empty argument; the URL is not read.
     */
    private void openAppealUnlock(BaseActivity baseActivity, String url) {
        CommonRouter.navigateToAppealUnlockPage(baseActivity, "");
    }

    /**
     * Fills a type-1 SharePojo with gift_id and type from the URL and lets getNewUserSharePoji
     * build the shared content from shareUrlStr. It then opens the share page and records the
     * invite event.
     */
    private void parseShareInviteAllRouter(BaseActivity baseActivity, String url) {
        String shareUrl = UrlUtil.getValueByName(url, "shareUrlStr");
        String gift_id = UrlUtil.getValueByName(url, "gift_id");
        String customType = UrlUtil.getValueByName(url, "type");
        Logger.e(TAG + "gift_id1==>>" + gift_id);

        SharePojo sharePojo = new SharePojo();
        sharePojo.setType(1);
        sharePojo.setGift_id(gift_id);
        sharePojo.setCustomType(customType);
        CommonRouter.navigateToSharePage(baseActivity, sharePojo.getNewUserSharePoji(shareUrl));
        trackInviteEvent();
    }

    /**
     * Records the event only when the cached app config exists and its user type is 1; any other
     * user type, or a missing config, sends nothing. The event carries the config's s_id and the
     * build's channel string.
     */
    private void trackInviteEvent() {

        AppConfigPojo appConfig = AppConfigUtil.getConfig();
        if (appConfig == null || appConfig.getUser_type() != 1) {
            return;
        }
        Map<String, String> kv = new HashMap<>();
        kv.put("SID", String.valueOf(appConfig.getS_id()));
        kv.put("channel", UIUtils.getString(R.string.common_channel));
        GIOUtil.trackEventWithKVs("PurchaseforFree_OldUserPage_InviteFriend", kv);
    }

    /**
     * Starts the free-purchase flow. It stores the URL's zone in the field for the later steps and
     * keeps gift_id, num_iid, User_type and item_title as finals for the callbacks. It then asks
     * the trade component whether authorization is done.
     */
    private void zeroBuyLimitTime(final BaseActivity baseActivity, String url) {
        adzoneIden = UrlUtil.getValueByName(url, "zone");
        final String productId = UrlUtil.getValueByName(url, "gift_id");

        final String numIid = UrlUtil.getValueByName(url, "num_iid");
        final String userType = UrlUtil.getValueByName(url, "User_type");
        final String itemTitle = UrlUtil.getValueByName(url, "item_title");

        Logger.e("zeroBuyLimitTime==>>" + productId);

        // 查询是否已做阿里授权
        CCHelper.create(CC.obtainBuilder(CCR.AlibcComponent.NAME).setActionName("action_star_alitrade_is_auth"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingleObserver<CCResult>() {

                    @Override
                    public void onSuccess(CCResult result) {
                        // A missing key_is_auth falls back to the false default, so it counts as
                        // not authorized. Authorized users go straight to getOpportunity; others
                        // get showAliAuthDialog, which reaches the same call after authorizing.
                        boolean isAuth = result.getDataItem("key_is_auth", false);
                        if (isAuth) { //已授权，直接获取机会
                            getOpportunity(baseActivity, productId, numIid, userType, itemTitle);
                        } else {            //没授权进入授权
                            showAliAuthDialog(baseActivity, productId, numIid, userType, itemTitle);
                        }
                    }
                });
    }

    /**
     * 显示阿里授权信息
     */
    private void showAliAuthDialog(final BaseActivity baseActivity, final String productId, final String numIid, final String userType, final String itemTitle) {
        Logger.e("showAliAuthDialog===>>" + productId);
        // Cancel and confirm both record the answer twice: once through authTrackEvent and once
        // through GIOUtil.zeroBuyTrackEvent with code 5. Only confirm continues to
        // navigateToAliAuth. Dismissing by a touch outside triggers neither button callback, so it
        // records nothing and ends the flow.
        new MaterialDialog.Builder(baseActivity)
                .title(R.string.hybrid_confirm)
                .content(R.string.hybrid_confirm_content)
                .contentGravity(GravityEnum.START)
                .positiveColor(baseActivity.getResources().getColor(R.color.common_color_main_ff5b0f))
                .negativeColor(baseActivity.getResources().getColor(R.color.common_grey))
                .positiveText(R.string.hybrid_confirm)
                .negativeText(R.string.hybrid_cancel1)
                .canceledOnTouchOutside(true)
                .onNegative(((dialog, which) -> {
                    authTrackEvent(UIUtils.getString(R.string.common_no));
                    GIOUtil.zeroBuyTrackEvent(5, UIUtils.getString(R.string.common_no), "");
                }))
                .onPositive(((dialog, which) -> {
                    navigateToAliAuth(baseActivity, productId, numIid, userType, itemTitle);
                    authTrackEvent(UIUtils.getString(R.string.common_yes));
                    GIOUtil.zeroBuyTrackEvent(5, UIUtils.getString(R.string.common_yes), "");
                }))
                .show();
    }

    /**
     * 阿里授权事件统计
     */
    private void authTrackEvent(String confirmCancel) {
        // The config is only checked for presence. The event itself carries the answer, the device
        // id from SystemUtil and the channel string.
        AppConfigPojo appConfig = AppConfigUtil.getConfig();
        if (appConfig == null) return;
        Map<String, String> kv = new HashMap<>();
        kv.put("AuthorizePopup_Confirm_Cancel", confirmCancel);
        kv.put("Udid", SystemUtil.ID());
        kv.put("channel", UIUtils.getString(R.string.common_channel));
        GIOUtil.trackEventWithKVs("NewUserPage_AuthorizePopup", kv);
    }

    /**
     * Asks the product component for the opportunity on productId and parses key_bean on the main
     * thread. An empty or unparsable-to-null bean only logs.
     */
    private void getOpportunity(final BaseActivity baseActivity, final String productId, final String numIid, final String userType, final String itemTitle) {
        CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME)
                        .setActionName("action_get_opportunity")
                        .addParam("key_product_id", productId)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomSingleObserver<CCResult>() {
            @Override
            public void onSuccess(CCResult ccResult) {
                String dataItem = ccResult.getDataItem("key_bean", "");
                OpportunityPojo opportunityPojo = GsonConverter.getGson().fromJson(dataItem, OpportunityPojo.class);
                if (opportunityPojo != null) {
                    // Qualification 2 takes the dialog path: the pojo gets the current adzoneIden
                    // field, position 3 and the values from the clicked URL before
                    // hasOpportunityDialog shows it. Any other value opens the pojo's record_url
                    // in the common web view.
                    if (opportunityPojo.getQualifications() == 2) {
                        opportunityPojo.setZone(adzoneIden).setPosition(3);
                        opportunityPojo.setNumIid(numIid).setUserType(userType);
                        opportunityPojo.setItemTitle(itemTitle).setProductId(productId);
                        hasOpportunityDialog(baseActivity, opportunityPojo);
                    } else {
                        Logger.e("getOpportunity==123=>" + opportunityPojo.getRecord_url());
                        CommonRouter.navigateToCommonWebView(baseActivity, opportunityPojo.getRecord_url(), true, true);
                    }
                } else {
                    Logger.e("getOpportunity==124=>");
                }
            }
        });
    }

    /**
     * 有资格弹出框
     */
    private void hasOpportunityDialog(final BaseActivity baseActivity, OpportunityPojo opportunityPojo) {
        // Reads the product id that getOpportunity stored into the pojo, so the click listener
        // buys that id.
        final String productId = opportunityPojo.getProductId();
        // Dismisses the previous instance before the field is replaced, so the older dialog does
        // not stay on screen without a reference.
        if (null != mHasFreeChargeDialog) mHasFreeChargeDialog.dismiss();
        mHasFreeChargeDialog = new HasFreeChargeDialog(baseActivity, opportunityPojo);
        mHasFreeChargeDialog.setOnClickListener(new HasFreeChargeDialog.OnClickListener() {
            // The close button adds no action of its own here.
            @Override
            public void onLeftClick() {//关闭
            }

            @Override
            public void onRightClick() {//购买东西
                getExpendOpportunity(baseActivity, productId);
            }
        });
        mHasFreeChargeDialog.setData(opportunityPojo);
        mHasFreeChargeDialog.show();
    }


    /**
     * 使用机会并跳转到购买页
     */
    private void getExpendOpportunity(final Context context, final String productId) {
        // Calls action_expend_opportunity for productId. On the main thread it records tracking,
        // opens the trade page from the returned url with the current adzoneIden, and sets a flag
        // in the global cache. Tracking runs on both success and error. On success it runs before
        // the bean is checked, so an empty response is still tracked but opens nothing.
        Logger.e("getExpendOpportunity===productId=>>" + productId);
        CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME)
                        .setActionName("action_expend_opportunity")
                        .addParam("key_product_id", productId)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomSingleObserver<CCResult>() {
            @Override
            public void onSuccess(CCResult ccResult) {
                trackEventWithKVs(productId);
                String dataItem = ccResult.getDataItem("key_bean", "");
                OpportunityPojo opportunityPojo = GsonConverter.getGson().fromJson(dataItem, OpportunityPojo.class);
                if (opportunityPojo == null) return;
                CommonRouter.navigateToAliTradePage(context, opportunityPojo.getUrl(), adzoneIden, false);
                // The flag is written only after a navigation has started, never when the bean is
                // null.
                SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("KEY_NAVIGATE_TO_ALITRADEPAGE", true);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                trackEventWithKVs(productId);
            }
        });

    }

    /**
     * Fetches the tracking fields for productId and the current adzoneIden from the product
     * component. It then overwrites the adzone id with the field as it stands when the result
     * arrives. The same map is sent as two separate events.
     */
    private void trackEventWithKVs(String productId) {
        CCHelper.create(CC.obtainBuilder(CCR.ProductComponent.NAME)
                        .setActionName("action_track_event")
                        .addParam("key_product_id", productId)
                        .addParam("key_adzone_iden", adzoneIden)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new CustomSingleObserver<CCResult>() {
            @Override
            public void onSuccess(CCResult ccResult) {
                BuriedPointPojo buriedPointPojo = ccResult.getDataItem("key_bean");
                buriedPointPojo.setAdzone_id(adzoneIden);
                Map<String, String> artKV = buriedPointPojo.getMapParams();
                GIOUtil.trackEventWithKVs(
                        "Enter_Item_click", artKV);
                GIOUtil.trackEventWithKVs(
                        "Particular_Coupon_Click", artKV);
            }
        });
    }


    /**
     * 执行授权操作
     *
     * @param baseActivity
     * @param productId    ：商品id
     * @param numIid       ：商品id
     * @param userType     ：用户类型
     * @param itemTitle    ：商品名称
     */
    private void navigateToAliAuth(final BaseActivity baseActivity, final String productId, final String numIid, final String userType, final String itemTitle) {
        // Opens the authorization page and, once it reports success, runs getOpportunity again
        // with the same arguments. No observeOn is applied here, so the callback runs on whatever
        // thread the returned Single delivers on.
        CommonRouter.navigateToAliAuthPage(baseActivity).subscribe(new CustomSingleObserver<CCResult>() {
            @Override
            public void onSuccess(CCResult ccResult) {
                Logger.e("navigateToAliAuth==>>>" + productId);
                getOpportunity(baseActivity, productId, numIid, userType, itemTitle);
            }
        });
    }

    private void parseToH5ParamRouter(BaseActivity baseActivity, String url) {
        if (TextUtils.isEmpty(url)) return;
        String newUrl = url.substring(url.indexOf("http"));
        newUrl = newUrl.replaceAll("#", "?");
        String navbar = UrlUtil.getValueByName(url, "navbar");
        boolean navBarStatus = TextUtils.isEmpty(navbar);
        Logger.e("parseToH5ParamRouter1=newUrl=>>" + newUrl);
        Logger.e("parseToH5ParamRouter2=hideActionBar=>>" + navBarStatus);
        CommonRouter.navigateToCommonWebView(baseActivity, newUrl, false, navBarStatus, "");

    }


    /**
     * Reads the target from the url parameter, unlike parseToH5ParamRouter, which cuts it out of
     * the raw string.
     */
    private void parseToH5PushRouter(BaseActivity baseActivity, String url) {
        String newUrl = UrlUtil.getValueByName(url, "url");
        String navbar = UrlUtil.getValueByName(url, "navbar");
        // True when navbar is "1", or when the target equals either of two fixed page addresses
        // ignoring case; otherwise false, so a missing navbar leaves the action bar shown.
        boolean hideActionBar = "1".equals(navbar)
                || "http://m.store.example/topic/user-hongbaoyu.html".equalsIgnoreCase(newUrl)
                || "http://m.store.example/topic/user-question.html".equalsIgnoreCase(newUrl);
        Logger.e("parseToH5PushRouter1=url=>>" + url);
        Logger.e("parseToH5PushRouter2=newUrl=>>" + newUrl);
        Logger.e("parseToH5PushRouter3==>>" + navbar);
        CommonRouter.navigateToCommonWebView(baseActivity, newUrl, false, hideActionBar, "");

    }

    /**
     * Decodes the whole URL as UTF-8 before reading each of shareUrlStr, title and intro, so
     * percent-encoded values arrive as plain text. The decode is repeated for each parameter with
     * the same result. Every Java runtime must support UTF-8, so the catch is not expected to run.
     */
    private void parseShareWXMomentsRouter(BaseActivity baseActivity, String url) {
        try {
            String shareUrl = UrlUtil.getValueByName(URLDecoder.decode(url, "UTF-8"), "shareUrlStr");
            String title = UrlUtil.getValueByName(URLDecoder.decode(url, "UTF-8"), "title");
            String intro = UrlUtil.getValueByName(URLDecoder.decode(url, "UTF-8"), "intro");
            SharePojo sharePojo = new SharePojo();
            sharePojo.setShareType("WechatMoments");
            sharePojo.setUrl(shareUrl);
            sharePojo.setTitle(title);
            sharePojo.setContent(intro);
            CommonRouter.navigateToSharePage(baseActivity, sharePojo);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the WebView when the authorization page reports success. Errors and the subscription
     * handle are ignored.
     */
    private void parseToAliAuthRouter(BaseActivity baseActivity, final WebView view) {
        CommonRouter.navigateToAliAuthPageFromH5(baseActivity).subscribe(new SingleObserver<CCResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(CCResult ccResult) {
                view.reload();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    //分享APP邀请码来赚钱
    private void parseToShareAppRouter(Context context) {
        CommonRouter.navigateToShareAppTaskPage(context);
    }

    private void parseSignRemindRouter(Context context) {
        CommonRouter.navigateToSignRemindPage(context);
    }

    /**
     * Records the login tracking for the page URL before opening the login page with the clicked
     * URL's zone. If the tracking throws, the login page is not opened.
     */
    private void parseAuthRouter(BaseActivity baseActivity, String url, String httpUrl) {
        trackEventWithKVs(baseActivity, httpUrl);
        CommonRouter.navigateToAuth(baseActivity, UrlUtil.getValueByName(url, "zone"));
    }

    /**
     * Sends the login event only for pages whose URL contains "sports", using that page's
     * promotionChannel, or "100" when it is missing or empty. A null page URL throws on contains
     * and ends handling in interecpt's catch.
     */
    private void trackEventWithKVs(BaseActivity baseActivity, String httpUrl) {
        Logger.e("trackEventWithKVs==httpUrl==>>" + httpUrl);
        if (httpUrl.contains("sports")) {
            String promotionChannel = UrlUtil.getValueByName(httpUrl, "promotionChannel");
            GIOUtil.trackEventWithKV("Login_11", "Promotion_Channel_11", android.text.TextUtils.isEmpty(promotionChannel) ? "100" : promotionChannel);
        }

    }

    /**
     * serviceType "2" opens customer service with the page's original URL and its title plus a
     * web-page marker. Any other value, including a missing one, opens the feedback page.
     */
    private void parseFeedBackRouter(BaseActivity baseActivity, String url, WebView view) {
        String serviceType = UrlUtil.getValueByName(url, "serviceType");
        /* 客服类型，2为web页 */
        if ("2".equals(serviceType)) {
            CommonRouter.navigateToCustomerService(baseActivity, view.getOriginalUrl(), view.getTitle() + "(网页)");
        } else {
            CommonRouter.navigateToFeedback(baseActivity);
        }
    }

    /**
     * Navigates only when parseDutyInfo allows it. The id parameter is 1-based, so id "3" selects
     * tab index 2 and a missing id selects 0. A non-numeric id throws NumberFormatException, which
     * interecpt catches.
     */
    private void parseToHomePage(BaseActivity baseActivity, String url) {
        if (parseDutyInfo(baseActivity, url)) {
            String id = UrlUtil.getValueByName(url, "id");
            CommonRouter.navigateToHomePageTab(baseActivity, !StringUtil.isEmpty(id) ? Integer.parseInt(id) - 1 : 0);
        }
    }

    /**
     * Hands the whole URL to the system as an ACTION_VIEW intent. When startActivity throws, for
     * example ActivityNotFoundException because no app takes the scheme, the catch shows a dialog
     * instead. Its confirm button opens the download page through another ACTION_VIEW intent.
     * VdsAgent is told about both the click and the shown dialog.
     */
    private void parseAliPay(BaseActivity baseActivity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            baseActivity.startActivity(intent);
        } catch (Exception e) {
            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装", (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                        baseActivity.startActivity(new Intent(Intent.ACTION_VIEW, alipayUrl));
                    }).setNegativeButton("取消", null);
            AlertDialog dialog = builder.show();
            VdsAgent.showAlertDialogBuilder(builder, dialog);
        }
    }

    private void parseTaoBaoRouter(BaseActivity baseActivity, String url) {
        Logger.e("parseTaoBaoRouter1==url==>>" + url);
        if (!TextUtils.isEmpty(url)) {
            trackEventCoupon(url);
            if (url.contains("#")) {
                String suffix = url.substring(url.indexOf("http"));
                url = suffix.substring(0, suffix.lastIndexOf("#"));
            } else {
                String suffix = url.substring(url.indexOf("http"));
                url = suffix;
            }
        }
        Logger.e("parseTaoBaoRouter2==url==>>" + url);
        CommonRouter.navigateToAliTradePage(baseActivity, url, true);
    }

    /**
     * Reads the values after the last "#". When there is none, lastIndexOf gives -1, the +1 turns
     * it into 0, and the whole URL is searched. LinkedHashMap keeps the keys in the order they are
     * put.
     */
    private void trackEventCoupon(String url) {
        String suffix = url.substring(url.lastIndexOf("#") + 1);
        String adzone_id = UrlUtil.getValueByName(suffix, "adzone_id");
        String num_iid = UrlUtil.getValueByName(suffix, "num_iid");

        Map<String, String> kv = new LinkedHashMap<>();
        kv.put("num_iid", num_iid);
        kv.put("adzone_id", adzone_id);
        kv.put("is_local", "第三方");
        kv.put("channel", "安卓");
        GIOUtil.trackEventWithKVs("Enter_Item_click", kv);
    }

    /**
     * Works like parseShareWXMomentsRouter, decoding the URL once per parameter, but with the
     * other share type string.
     */
    private void parseShareWXRouter(BaseActivity baseActivity, String url) {
        try {
            String shareUrl = UrlUtil.getValueByName(URLDecoder.decode(url, "UTF-8"), "shareUrlStr");
            String title = UrlUtil.getValueByName(URLDecoder.decode(url, "UTF-8"), "title");
            String intro = UrlUtil.getValueByName(URLDecoder.decode(url, "UTF-8"), "intro");
            SharePojo sharePojo = new SharePojo();
            sharePojo.setShareType("WeChat");
            sharePojo.setUrl(shareUrl);
            sharePojo.setTitle(title);
            sharePojo.setContent(intro);
            CommonRouter.navigateToSharePage(baseActivity, sharePojo);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the invite variant, this reads only shareUrlStr, sets no type or gift id, and records
     * no event.
     */
    private void parseShareAllRouter(BaseActivity baseActivity, String url) {
        String shareUrl = UrlUtil.getValueByName(url, "shareUrlStr");
        CommonRouter.navigateToSharePage(baseActivity, new SharePojo().getNewUserSharePoji(shareUrl));
    }

    /**
     * Falls back to zone "8" when the URL has no zone. goodid must parse as an integer: a missing
     * or non-numeric value makes parseInt throw, which interecpt catches, and no page opens.
     */
    private void parseProductDetailRouter(BaseActivity baseActivity, String url) {
        String goodid = UrlUtil.getValueByName(url, "goodid");
        String adzoneId = UrlUtil.getValueByName(url, "zone");
        String sessionId = UrlUtil.getValueByName(url, "session_id");
        String userType = UrlUtil.getValueByName(url, "User_type");
        String zoneId = "8";
        if (!TextUtils.isEmpty(adzoneId)) {
            zoneId = adzoneId;
        }
        CommonRouter.navigateToProductDetailNew(baseActivity, Integer.parseInt(goodid), sessionId, userType, "H5页面", zoneId);
    }

    /**
     * Runs only when parseDutyInfo allows it. Type "1" opens the search options page with the
     * keywords, "2" and "3" open the result list, and any other type opens nothing.
     */
    private void parseSearchRouter(BaseActivity baseActivity, String url) {
        if (parseDutyInfo(baseActivity, url)) {
            String type = UrlUtil.getValueByName(url, "type");
            String keywords = UrlUtil.getValueByName(url, "keywords");
            switch (type) {
                case "1":
                    CommonRouter.navigateToSearchOptions(baseActivity, keywords, null);
                    break;
                case "2":
                case "3":
                    CommonRouter.navigateToSearchList(baseActivity, keywords);
                    break;
            }
        }
    }

    /**
     * 处理任务相关
     *
     * @param baseActivity
     * @param url
     * @return false表示不再往下执行
     */
    private boolean parseDutyInfo(BaseActivity baseActivity, String url) {
        // A URL without dutyId is not task-related and passes straight through.
        String dutyId = UrlUtil.getValueByName(url, "dutyId");
        if (StringUtil.isEmpty(dutyId)) {
            return true;
        }

        // The task popup further down is only reached once overlay permission has been granted.
        if (!PermissionUtil.checkFloatPermission(baseActivity)) {

            // 一天询问一次悬浮窗权限
            if (System.currentTimeMillis() / 86400000L
                    == SPCacheHelper.getGlobaSP(AppUtil.getApp()).getLong("KEY_DUTY_PERMISSION", 0L)) {
                // Already asked today: navigation continues, but without recording the task id or
                // showing the popup. Days are whole 86,400,000 ms periods since the epoch in UTC,
                // so 172,800,000 and 259,199,999 ms both fall on day 2. The next ask can come only
                // after UTC midnight.
                return true;
            }

            // Shows the request without waiting for an answer; the positive button hands off to
            // PermissionUtil.getSystemAlertWindowPermission.
            new MaterialDialog.Builder(baseActivity)
                    .title("提示")
                    .titleGravity(GravityEnum.START)
                    .content("请打开提示窗权限，来显示任务助手")
                    .contentGravity(GravityEnum.START)
                    .positiveColor(baseActivity.getResources().getColor(com.jalnerex.common.R.color.common_color_main_ff5b0f))
                    .positiveText("立即打开")
                    .negativeColor(Color.parseColor("#999999"))
                    .negativeText("取消")
                    .canceledOnTouchOutside(false)
                    .onPositive((dialog, which) -> {
                        PermissionUtil.getSystemAlertWindowPermission(baseActivity);
                    }).show();
            // Stores today's day number so the check above skips the dialog until it changes.
            // Returning false stops the caller's navigation for this click.
            SPCacheHelper.getGlobaSP(AppUtil.getApp()).put("KEY_DUTY_PERMISSION", System.currentTimeMillis() / 86400000L);
            return false;
        }

        // Kept in a static field so finishDuty can compare against it when a later URL arrives.
        // Each new dutyId replaces the previous one.
        DutyWindowUtil.mDutyId = dutyId;

        Logger.t("parseDutyInfo").d("mDutyId == %s", DutyWindowUtil.mDutyId);

        // Ids not listed below keep the empty text, and the popup is still shown with it.
        String toastContent = "";
        switch (dutyId) {
            case "3":
            case "9":
                toastContent = "搜索即可完成任务";
                break;
            case "5":
            case "10":
                toastContent = "浏览四个商品即可完成任务";
                break;
            case "15":
            case "16":
                toastContent = "点击热门搜索关键词即可完成任务";
                break;
            case "4":
                toastContent = "点击中间白菜头条即可完成任务";
                break;
            case "6":
                toastContent = "领取任意商品优惠券即可完成任务";
                break;
        }
        DutyWindowUtil.showPopupWindow(baseActivity, toastContent);

        return true;
    }

    /**
     * Clears the task only when the URL's id equals the id recorded by parseDutyInfo. A different
     * id or a missing one leaves the recorded task in place.
     */
    private void finishDuty(String url) {
        String dutyId = UrlUtil.getValueByName(url, "id");

        if (StringUtil.isEmpty(dutyId)) {
            return;
        }

        if (dutyId.equals(DutyWindowUtil.mDutyId)) {
            DutyWindowUtil.cacelDuty();
        }
    }

}
