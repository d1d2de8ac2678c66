/*
 * Static helpers that send analytics events to GrowingIO, to Umeng (MobclickAgent), and to the
 * main component's "action_gio_statistical" action through CC. The public track methods build a
 * key/value payload, send it to GrowingIO only while mIsUploadGio is set, and then hand it to
 * mobEventWithKVs. That method adds fixed device and version fields, removes keys that Umeng
 * should not get, and forwards the result to both the CC action and Umeng. setChannelName has to
 * run before init, because init reads the stored channel name when it configures GrowingIO.
 * Source-retained @StringDef annotations limit, at lint time, which constant names each method
 * accepts.
 */
package com.jalnerex.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.StringDef;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.common.router.CommonRouter;
import com.billy.cc.core.component.CC;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class GIOUtil {

    private static String TAG = "GIOUtil===";

    public static final String KEY_FIRST_CLASS = "first_classification";
    public static final String KEY_SECOND_CLASS = "second_classification";
    public static final String KEY_SPECIAL_ID = "special_id";

    /**
     * ==================  公用
     */
    public static final String KEY_CHANNEL = "channel";
    /**
     * Goes to GrowingIO under KEY_CHANNEL, and to Umeng under KEY_BAICAI_CHANNEL in
     * mobEventWithKVs. The value is the Chinese word for Android.
     */
    public static final String KEY_CHANNEL_VALUE = "安卓";
    public static final String KEY_R_ID = "R_ID";
    public static final String KEY_ADZONE_ID = "adzone_id";
    public static final String KEY_USER_ID = "user_id";
    /**
     * Paired with the fixed string "3.6.1" in mobEventWithKVs and zeroBuyTrackEvent, not with a
     * version read at runtime.
     */
    public static final String KEY_VERSION_NUMBER = "Version_Number";
    /**
     * Only mobEventWithKVs adds this key and KEY_BAICAI_UDID, so they reach the Umeng and CC
     * payloads but never the GrowingIO calls.
     */
    public static final String KEY_BAICAI_CHANNEL = "baicai_channel";
    public static final String KEY_BAICAI_UDID = "baicai_udid";
    /**
     * ==================  下单归因
     */
    public static final String KEY_UDID = "Udid";
    public static final String KEY_SID = "SID";

    public static final String KEY_IS_LOCAL = "is_local";
    /**
     * The Chinese word for "third party". trackEventOtherCoupon stores it under KEY_IS_LOCAL.
     */
    public static final String KEY_IS_LOCAL_VAULE = "第三方";
    public static final String KEY_ITEM_TITLE = "item_title";
    public static final String KEY_NUM_IID = "num_iid";
    public static final String KEY_PROMOTION_CHANNEL = "promotionChannel";


    /**
     * ====================首页
     */
    public static final String KEY_HOME_CATEGORIES = "Home_Categories_HotGoods";

    /**
     * ====================底部导航栏
     */
    public static final String KEY_BOTTOM_CATEGORIES_MIDDLE = "Bottom_Categories_First_Middle";

    /**
     * =====================点赞
     */
    public static final String KEY_DIANZAN_GOOD = "Dianzan_Good";

    /**
     * ======================登陆
     */
    public static final String KEY_LOGIN_USER_ID = "loginUserId";

    /**
     * ====================专场事件
     */
    public static final String KEY_SPECIALSALE_SHOW = "SpecialSale_Show";
    public static final String KEY_USER_TYPE = "User_type";
    public static final String KEY_CHANGES_PAGE = "Changes_Page";
    public static final String KEY_SUBJECT_URL = "subject_url";

    /**
     * ====================第一套红包雨
     */
    public static final String KEY_PROMOTION_CHANNEL_11 = "Promotion_Channel_11";
    public static final String KEY_COMPETITION_TIMES_11 = "Competition_Times_11";
    public static final String KEY_CASH_TYPE_11 = "Cash_Type_11";
    public static final String KEY_TASK_NAME = "Task_Name";


    public static final String KEY_APP_MARKER_NAME = "app_marker_name";
    public static final String KEY_APP_MARKET_ID = "app_market_id";

    public static final String EVENT_BOTTOM_CATEGORIES = "Bottom_Categories";

    /**
     * Cache filled on the first getChannelId call. Later calls return it without reading the
     * package meta-data again.
     */
    private static String channelId;

    /**
     * Only setChannelName writes this field. init passes whatever it holds at that moment to
     * GrowingIO, which may be null.
     */
    private static String channelName;

    /**
     * Returns the cached channel id, or resolves it once from the "GIO_CHANNEL" meta-data entry
     * and caches it. The fallback value is cached too.
     */
    public static String getChannelId(Application application) {
        if (channelId == null) {
            try {
                PackageManager packageManager = application.getPackageManager();
                // Looks up the fixed package "com.jalnerex" rather than the passed application's
                // own package name. The application is used only to reach the PackageManager.
                ApplicationInfo appInfo = packageManager.getApplicationInfo("com.jalnerex", PackageManager.GET_META_DATA);
                channelId = appInfo.metaData.getString("GIO_CHANNEL");
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Covers a missing package, a missing entry and an empty entry. In each case the id
            // becomes "15" and stays "15" for the rest of the process.
            if (TextUtils.isEmpty(channelId) || channelId == null) {
                channelId = "15";
            }

            return channelId;
        } else {
            return channelId;
        }
    }

    /**
     * The application argument is ignored. The result is whatever setChannelName last stored, or
     * null if it was never called.
     */
    public static String getChannelName(Application application) {
        return channelName;
    }

    public static void setChannelName(String channelName) {
        GIOUtil.channelName = channelName;
    }

    /**
     * Starts GrowingIO with automatic fragment page tracking, exception upload off, and
     * multi-process recording on. Call setChannelName first, because setChannel reads channelName
     * here.
     */
    public static void init(Application application) {
        GrowingIO.startWithConfiguration(application, new Configuration()
                .setDebugMode(false) //集成开发时建议打开
                .setTestMode(false) //集成开发时建议打开
                .trackAllFragments() //自动采集fragment页面浏览事件
                .setUploadExceptionEnable(false) // 不自动上传异常数据
                .setMutiprocess(true) //记录不同进程信息
                .supportMultiProcessCircle(true) //支持在子进程执行动态更新
                .setChannel(channelName));
    }

    /**
     * Logs every call, but passes the id to GrowingIO only when it is non-empty. A null or "" id
     * leaves the current GrowingIO user unchanged. This call ignores mIsUploadGio.
     */
    public static void setUserId(String userId) {
        Logger.e(TAG + "setUserId==>>" + userId);
        if (!TextUtils.isEmpty(userId)) {
            GrowingIO.getInstance().setUserId(userId);
        }
    }


    /**
     * 埋点的key
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            // Lint accepts only these names for the @NomalEventKey parameters of trackNomalEvent,
            // trackEventWithKV and trackEventWithKVs. Retention is SOURCE, so at runtime any
            // String still compiles and is sent.
            EVENT_HOME_CATEGORIES, EVENT_SPECIALSALE_PAGE_VIEW, EVENT_ITEM_PRAISE_CLICK, EVENT_ITEM_PRAISE_CANCEL,
            EVENT_SEARCH_BANNER_CLICK,
            EVENT_RECOMMEND_BANNER_CLICK,
            EVENT_CLICK_IN_DAILYNEW, EVENT_CLICK_IN_SPECIALSALE, EVENT_DAILYNEW_RANK_PAGE_VIEW,
            EVENT_NEWUSERPAGE_AUTHORIZEPOPUP,
            EVENT_NEW_OLD_USERPAGE_RECEIVEFAILEDPOPUP, EVENT_NEW_OLD_USERPAGE_USEOPPORTUNITYPOPUP_YES_NO,
            EVENT_DETAILSPAGE_USEOPPORTUNITYPOPUP_YES_NO, EVENT_PURCHASEFORFREE_SHAREPAGE_INVITEFRIEND,
            EVENT_PURCHASEFORFREE_SHAREPAGE_SAVEPICTURE, EVENT_PURCHASEFORFREE_SHAREPAGE_CLOSE,
            EVENT_PURCHASEFORFREE_CLICK, EVENT_PURCHASEFORFREE_WHOLE_CLICK, EVENT_PURCHASEFORFREE_OLDUSERPAGE_INVITEFRIEND,
            EVENT_PURCHASEFORFREE_NEWUSERPAGE_APPEAR,
            EVENT_PURCHASEFORFREE_DETAILSPAGE_SHARE,
            EVENT_BOTTOM_ICON_CLICK, EVENT_BOTTOM_CATEGORIES,
            EVENT_GUIDE_PAGE_VIEW, EVENT_HOME_CATEGORIES,
            EVENT_ITEM_DEVALUE_CLICK, EVENT_ITEM_PRAISE_CLICK, EVENT_ITEM_PRAISE_CANCEL, EVENT_ITEM_DEVALUE_CANCEL,
            EVENT_PARTICULAR_COUPON_CLICK, EVENT_EARN_ENERGY_11, EVENT_INVITE_FRIENDS_11, EVENT_REGISTER_11,
            EVENT_SUCCESSFULINVITATION_11, EVENT_CASH_WITHDRAWAL_11, EVENT_LOGIN_11, EVENT_FINISH_TASK_11,
            EVENT_PAGE_USAGE_TIME,
            EVENT_ENTER_ITEM_CLICK, EVENT_ANDROID_LAUNCHAD, EVENT_ANDROID_HOME_POPUP_CLICK,
            EVENT_PHONE_AUTHORIZE_CANCEL, EVENT_PHONE_AUTHORIZE_CLICK,
    })
    public @interface NomalEventKey {

    }

    /**
     * ====================1111活动统计
     */
    public static final String EVENT_EARN_ENERGY_11 = "Earn_Energy_11";
    public static final String EVENT_INVITE_FRIENDS_11 = "Invite_Friends_11";

    public static final String EVENT_REGISTER_11 = "Register_11";

    public static final String EVENT_SUCCESSFULINVITATION_11 = "SuccessfulInvitation_11";

    public static final String EVENT_CASH_WITHDRAWAL_11 = "Cash_Withdrawal_11";

    public static final String EVENT_LOGIN_11 = "Login_11";

    public static final String EVENT_FINISH_TASK_11 = "Finish_Task_11";


    /**
     * ====================欢迎页统计
     */
    public static final String EVENT_GUIDE_PAGE_VIEW = "Guide_Page_View";
    public static final String KEY_GUIDE_PAGE_SKIP = "Guide_Page_Skip";
    /**
     * ====================搜索统计
     */

    public static final String EVENT_KEY_ANDROID_SERCH_CLICK = "Android_Serch_Click";
    public static final String EVENT_KEY_ANDROID_SERCH_ITEM_CLICK = "Android_Serch_Item_Click";
    public static final String EVENT_VALUE_KEY_SEARCH_KEYWORD = "Search_Keyword";
    public static final String EVENT_VALUE_KEY_SEARCH_PRODUCT_IID = "Search_Product_IID";
    public static final String EVENT_VALUE_KEY_SEARCH_PRODUCT_NAME = "Search_Product_Name";
    public static final String EVENT_VALUE_KEY_SEARCH_PRODUCT_TYPE = "Search_Product_Type";
    public static final String EVENT_VALUE_KEY_FROM_KEYWORD = "From_Keyword";
    public static final String EVENT_KEY_ANDROID_SEARCH_LOCALGOODS = "Android_Search_LocalGoods";
    public static final String EVENT_KEY_ANDROID_SEARCH_THIRDGOODS = "Android_Search_ThirdGoods";




    /**
     *  ====================搜索规则统计
     */
    public static final String EVENT_KEY_ANDROID_SEARCH_BROWSEPAGE = "Android_Search_BrowsePage";
    public static final String EVENT_VALUE_KEY_ANDROID_HOMECLASSORDER_PAGENAME = "Android_HomeClassOrder_PageName";
    public static final String EVENT_KEY_ANDROID_HOMECLASSORDER_INTEGRATED = "Android_HomeClassOrder_Integrated";
    public static final String EVENT_KEY_ANDROID_HOMECLASSORDER_PRICE = "Android_HomeClassOrder_Price";
    public static final String EVENT_KEY_ANDROID_HOMECLASSORDER_VOLUME = "Android_HomeClassOrder_Volume";
    public static final String EVENT_KEY_ANDROID_HOMECLASSORDER_SAVE = "Android_HomeClassOrder_Save";

    public static final String EVENT_VALUE_KEY_ANDROID_HOME_PICTUREAD2_CLICK = "Android_Home_PictureAD2_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_GUIDE2_CLICK = "Android_Home_Guide2_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_TOUTIAO_CLICK = "Android_Home_Toutiao_Click";

    /**
     * ====================精选券统计
     */

    public static final String EVENT_PARTICULAR_COUPON_CLICK = "Particular_Coupon_Click";
    public static final String EVENT_KEY_ANDROID_PARTICULAR_BOTTOMCOUPON = "Android_Particular_BottomCoupon";
    public static final String EVENT_KEY_ANDROID_PARTICULAR_MIDCOUPON = "Android_Particular_MidCoupon";

    public static final String EVENT_VALUE_KEY_ANDROID_PARTICULAR_COUPONTYPE = "Android_Particular_CouponType";

    /**
     *  ====================默认类筛选规则
     */
    public static final String EVENT_KEY_ANDROID_HOME_RECOMMEND_VIEW = "Android_Home_Recommend_View";

    /**
     *  ====================1111新增规则统计
     */
    public static final String EVENT_VALUE_KEY_ANDORID_HOME_POPUP_CLICK = "Andorid_Home_Popup_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_BRAND_BRANDCLICK = "Android_Brand_BrandClick";
    public static final String EVENT_VALUE_KEY_ANDROID_BRANK_BROWSEPAGE = "Android_Brank_BrowsePage";
    public static final String EVENT_VALUE_KEY_ANDROID_CLASS_BROWSEPAGE = "Android_Class_BrowsePage";
    public static final String EVENT_KEY_ANDROID_REDUCE_BROWSEPAGE = "Android_Reduce_BrowsePage";
    public static final String EVENT_KEY_ANDROID_TAOBAO_BACK = "Android_Taobao_Back";
    public static final String EVENT_VALUE_KEY_ANDROID_REDUCE_GOODS = "Android_Reduce_Goods";
    public static final String EVENT_VALUE_KEY_ANDROID_REDUCE_SUBPREFECTURE = "Android_Reduce_SubPrefecture";
    public static final String EVENT_VALUE_KEY_ANDROID_REDUCE_SUBPREFECTURENAME = "Android_Reduce_SubPrefectureName";
    public static final String EVENT_VALUE_KEY_ANDROID_REDUCE_CLASSIFYBAR = "Android_Reduce_ClassifyBar";

    public static final String EVENT_VALUE_KEY_ANDROID_REDUCE_BROWSEPAGE_NAME = "Android_Reduce_BrowsePage_Name";
    public static final String KEY_ANDROID_HOME_POPUP_URL = "Android_Home_Popup_Url";
    public static final String KEY_ANDROID_HOME_POPUP_CLICK_TYPE = "Android_Home_Popup_Click_Type";
    public static final String EVENT_ANDROID_HOME_POPUP_CLICK = "Android_Home_Popup_Click";


    /**
     *  ====================排行榜规则统计
     */

    public static final String EVENT_KEY_ANDROID_RANK_BROWSEPAGE = "Android_Rank_BrowsePage";

    public static final String EVENT_VALUE_KEY_ANDROID_RANK_BROWSERPAGE = "Android_Rank_BrowserPage";

    public static final String KEY_ANDROID_RANK_BROWSERPAGE_NAME = "Android_Rank_BrowserPage_name";


    /**
     *  ====================打开认领规则统计
     */
    public static final String EVENT_VALUE_KEY_ANDROID_OPEN_PUSH = "Android_Open_Push";

    public static final String EVENT_VALUE_KEY_ANDROID_GUIDE_PASS = "Android_Guide_Pass";
    public static final String EVENT_VALUE_KEY_E_PROJECT_OPEN_APP = "e_project_open_app";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_APPEAR = "Android_Home_Appear";

    /**
     *  ====================首页
     */
    public static final String EVENT_KEY_ANDROID_HOME_BROWSEPAGE = "Android_Home_BrowsePage";
    public static final String EVENT_KEY_ANDROID_HOME_NEWUSER = "Android_Home_NewUser";
    public static final String EVENT_VALUE_KEY_ANDROID_BANNER_CLICK = "Android_Banner_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_NEWUSER_CLICK = "Android_Home_Newuser_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_GUIDE_CLICK = "Android_Home_Guide_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_SHOWCOUNTS = "Android_Home_ShowCounts";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_SECKILL_CLICK = "Android_Home_Seckill_Click";
    public static final String KEY_SECKILL_COUPON_TYPE = "Seckill_Coupon_Type";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_SUSPENDPIC_CLICK = "Android_Home_SuspendPic_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_BRAND_CLICK = "Android_Home_Brand_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_PICTUREAD_CLICK = "Android_Home_PictureAD_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_RANK_CLICK = "Android_Home_Rank_Click";
    public static final String EVENT_VALUE_KEY_ANDROID_HOME_COMMODITY_CLICK = "Android_Home_Commodity_Click";
    public static final String KEY_ANDROID_HOME_SUSPENDPIC_URL = "Android_Home_SuspendPic_Url";

    /**
     *  ====================用户授权规则统计
     */

    public static final String EVENT_VALUE_KEY_TAOBAO_ACCOUNT_AUTHORIZE = "Taobao_Account_Authorize";

    /**
     *  ====================使用淘口令跳转规则统计
     */

    public static final String EVENT_VALUE_KEY_TAOKOULING_APPEAR = "Taokouling_Appear";
    public static final String EVENT_VALUE_KEY_TAOKOULING_CLICK = "Taokouling_Click";

    /**
     *  ====================商品详情页跳转规则
     */
    public static final String EVENT_KEY_ANDROID_JUMP_TO_TAOBAO_PAGE = "Android_Jump_To_TaoBao_Page";

    /**
     *  ====================定位授权规则规则
     */
    public static final String EVENT_VALUE_KEY_ANDROID_GET_PERMISSION_POSITION = "Android_get_permission_position";

    /**
     *  ====================获取手机权限提示框规则
     */
    public static final String EVENT_KEY_ANDROID_GET_PHONE_PERMISSION = "Android_get_phone_permission";

    /**
     *  ====================权限拒绝提示框规则
     */
    public static final String EVENT_KEY_ANDROID_PERMISSION_DENIED = "Android_Permission_Denied";
    public static final String EVENT_VALUE_KEY_ANDROID_PERMISSION_DENIED_TYPE = "Android_Permission_Denied_Type";

    /**
     *  ====================guide执行规则统计
     */

    public static final String EVENT_VALUE_KEY_GUIDE_PROTOCOL_AGREE = "guide_protocol_agree";
    public static final String EVENT_VALUE_KEY_GUIDE_EXPERIENCE = "guide_experience";
    public static final String KEY_E_PROJECT_NAME = "e_project_name";

    /**
     * ====================0元购
     */


    public static final String KEY_AUTHORIZEPOPUP_CONFIRM_CANCEL = "AuthorizePopup_Confirm_Cancel";
    public static final String KEY_USERPAGE = "UserPage";
    public static final String KEY_USEOPPORTUNITYPOPUP_TYPE = "UseOpportunityPopup_Type";
    public static final String KEY_RECEIVEFAILEDPOPUP_INVITE_QUIT = "ReceiveFailedPopup_Invite_Quit";
    public static final String KEY_RECEIVE_YES_NO = "Receive_Yes_No";
    public static final String KEY_CONSUME_YES_NO = "Consume_Yes_No";

    public static final String EVENT_NEWUSERPAGE_AUTHORIZEPOPUP = "NewUserPage_AuthorizePopup";
    public static final String EVENT_NEW_OLD_USERPAGE_RECEIVEFAILEDPOPUP = "New_Old_UserPage_ReceiveFailedPopup";
    public static final String EVENT_NEW_OLD_USERPAGE_USEOPPORTUNITYPOPUP_YES_NO = "New_Old_UserPage_UseOpportunityPopup_Yes_No";
    public static final String EVENT_DETAILSPAGE_USEOPPORTUNITYPOPUP_YES_NO = "DetailsPage_UseOpportunityPopup_Yes_No";
    public static final String EVENT_DETAILSPAGE_USEOPPORTUNITYPOPU_RECEIVEFAILEDPOPUP = "DetailsPage_UseOpportunityPopu_ReceiveFailedPopup";
    public static final String EVENT_PURCHASEFORFREE_SHAREPAGE_INVITEFRIEND = "PurchaseforFree_SharePage_InviteFriend";
    public static final String EVENT_PURCHASEFORFREE_SHAREPAGE_SAVEPICTURE = "PurchaseforFree_SharePage_SavePicture";
    public static final String EVENT_PURCHASEFORFREE_SHAREPAGE_CLOSE = "PurchaseforFree_SharePage_Close";
    public static final String EVENT_PURCHASEFORFREE_CLICK = "PurchaseforFree_Click";
    public static final String EVENT_PURCHASEFORFREE_WHOLE_CLICK = "PurchaseforFree_Whole_Click";
    public static final String EVENT_PURCHASEFORFREE_OLDUSERPAGE_INVITEFRIEND = "PurchaseforFree_OldUserPage_InviteFriend";
    public static final String EVENT_PURCHASEFORFREE_NEWUSERPAGE_APPEAR = "PurchaseforFree_NewUserPage_Appear";
    public static final String EVENT_PURCHASEFORFREE_DETAILSPAGE_SHARE = "PurchaseforFree_DetailsPage_Share";
    public static final String EVENT_PURCHASEFORFREE_BANNER_CLICK = "PurchaseforFree_Banner_Click";
    public static final String EVENT_SEARCH_BANNER_CLICK = "Search_Banner_Click";
    public static final String EVENT_RECOMMEND_BANNER_CLICK = "Recommend_Banner_Click";

    /**
     * ====================专场页
     */
    public static final String EVENT_CLICK_IN_SPECIALSALE = "Click_In_SpecialSale";
    public static final String EVENT_SPECIALSALE_PAGE_VIEW = "SpecialSale_Page_View";
    public static final String EVENT_CLICK_IN_DAILYNEW = "Click_In_DailyNew";

    public static final String EVENT_DAILYNEW_RANK_PAGE_VIEW = "DailyNew_Rank_Page_View";

    public static final String EVENT_BOTTOM_ICON_CLICK = "Bottom_icon_click";

    public static final String EVENT_HOME_CATEGORIES = "Home_Categories";

    public static final String EVENT_ITEM_PRAISE_CLICK = "Item_Praise_Click";

    public static final String EVENT_ITEM_PRAISE_CANCEL = "Item_Praise_Cancel";

    public static final String EVENT_ITEM_DEVALUE_CANCEL = "Item_Devalue_Cancel";

    public static final String EVENT_ITEM_DEVALUE_CLICK = "Item_Devalue_Click";


    public static final String EVENT_ENTER_ITEM_CLICK = "Enter_Item_click";
    public static final String EVENT_ANDROID_LAUNCHAD = "Android_LaunchAD";

    public static final String EVENT_PHONE_AUTHORIZE_CANCEL = "phone_Authorize_Cancel";
    public static final String EVENT_PHONE_AUTHORIZE_CLICK = "phone_Authorize_click";
    public static final String EVENT_KEY_ANDROID_ADVERT_PAGE = "Android_advert_page";


    /**
     * Limits the keys that trackPeopleEvent accepts under lint. It has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            KEY_FIRST_CLASS,
            KEY_SECOND_CLASS,
            KEY_SPECIAL_ID,
            KEY_ITEM_TITLE,
            KEY_ADZONE_ID,
            KEY_NUM_IID,
            KEY_SID,
            KEY_UDID,
            KEY_LOGIN_USER_ID,
            KEY_CHANGES_PAGE,
            KEY_SUBJECT_URL,
            KEY_USER_TYPE,
            KEY_IS_LOCAL,
            KEY_PROMOTION_CHANNEL,
            KEY_ANDROID_HOME_POPUP_CLICK_TYPE,
            KEY_ANDROID_HOME_POPUP_URL,
            KEY_ANDROID_HOME_SUSPENDPIC_URL,
            KEY_ANDROID_RANK_BROWSERPAGE_NAME

    })
    public @interface PeopleEventKey {

    }


    /**
     * Clears any earlier GrowingIO user before binding sid as the new one, then stores sid as the
     * special_id people variable. Unlike most methods here it ignores mIsUploadGio and sends
     * nothing to Umeng.
     */
    public static void trackPeopleSid(String sid) {

        GrowingIO.getInstance().clearUserId();
        GrowingIO.getInstance().setUserId(sid);
        GrowingIO.getInstance().setPeopleVariable(KEY_SPECIAL_ID, sid);
        Logger.t("trackPeopleSid").d("sid ==> %s", sid);
    }

    /**
     * Sets a user-level variable in GrowingIO only. Nothing goes to Umeng or to the CC action.
     */
    public static void trackPeopleEvent(@PeopleEventKey String key, String value) {
        if (mIsUploadGio) {
            GrowingIO.getInstance().setPeopleVariable(key, value);
        }
    }

    /**
     * Sends the bare event name to GrowingIO when enabled. mobEventWithKVs runs either way, so
     * Umeng gets the event with only its fixed fields.
     */
    public static void trackNomalEvent(@NomalEventKey String name) {
        if (mIsUploadGio) {
            GrowingIO.getInstance().track(name);
        }
        mobEventWithKVs(name, null);
    }

    /**
     * The GrowingIO payload holds only this one key. Unlike trackEventWithKVs, no channel field is
     * added.
     */
    public static void trackEventWithKV(@NomalEventKey String name, @EventValueKey String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(key, value);
            if (mIsUploadGio) {
                GrowingIO.getInstance().track(name, jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate map goes to Umeng. If key is KEY_DIANZAN_GOOD, for example, mobEventWithKVs
        // strips it, so GrowingIO gets the value and Umeng gets only the fixed fields.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        mobEventWithKVs(name, map);

    }

    /**
     * 埋点的key
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            // Limits the single key that trackEventWithKV accepts under lint. It includes
            // KEY_DIANZAN_GOOD, which mobEventWithKVs later removes from the Umeng copy.
            KEY_AUTHORIZEPOPUP_CONFIRM_CANCEL,
            KEY_RECEIVEFAILEDPOPUP_INVITE_QUIT,
            KEY_USEOPPORTUNITYPOPUP_TYPE,
            KEY_CONSUME_YES_NO,
            KEY_RECEIVE_YES_NO,
            KEY_USERPAGE,
            KEY_GUIDE_PAGE_SKIP,
            KEY_ANDROID_HOME_POPUP_CLICK_TYPE,
            KEY_DIANZAN_GOOD
    })
    public @interface EventValueKey {

    }

    /**
     * Does nothing at all for an empty name or a null map. Otherwise it writes into the caller's
     * map, sends every entry to GrowingIO as JSON, and passes the same map on to mobEventWithKVs.
     */
    public static void trackEventWithKVs(@NomalEventKey String name, Map<String, String> kv) {
        if (!TextUtils.isEmpty(name) && kv != null) {
            // The channel goes only to GrowingIO. mobEventWithKVs removes KEY_CHANNEL from this
            // same map before Umeng sees it, so after the call the caller's map has no channel
            // entry, even if the caller put one in.
            kv.put(KEY_CHANNEL, KEY_CHANNEL_VALUE);
            try {
                JSONObject jsonObject = new JSONObject();
                for (String key : kv.keySet()) {
                    jsonObject.put(key, kv.get(key));
                }
                if (mIsUploadGio) {
                    GrowingIO.getInstance().track(name, jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mobEventWithKVs(name, kv);
        }
    }

    /**
     * Attaches every entry of kv as page variables of the activity in GrowingIO. A null kv fails
     * inside the try and is only printed. Nothing goes to Umeng.
     */
    public static void trackPageEventWithKVs(Activity activity, Map<String, String> kv) {
        try {
            JSONObject jsonObject = new JSONObject();
            for (String key : kv.keySet()) {
                jsonObject.put(key, kv.get(key));
            }
            if (mIsUploadGio) {
                GrowingIO.getInstance().setPageVariable(activity, jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackPageEvent(Fragment fragment, @PageEventKey String key, String value) {
        if (mIsUploadGio) {
            GrowingIO.getInstance().setPageVariable(fragment, key, value);
        }
    }

    /**
     * Returns GrowingIO's visitor id. This call is not gated by mIsUploadGio.
     */
    public static String getGIOId() {
        return GrowingIO.getInstance().getVisitUserId();
    }

    /**
     * Gates the GrowingIO track and page/people variable calls. It is private and assigned only
     * here, so those calls run in every case. The Umeng path and the CC path do not check it.
     */
    private static boolean mIsUploadGio = true;


    /**
     * Limits the keys that trackPageEvent accepts under lint. This set includes the "_11" campaign
     * keys and KEY_CHANNEL.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({KEY_FIRST_CLASS, KEY_SECOND_CLASS, KEY_SPECIAL_ID, KEY_SID, KEY_UDID,
            KEY_CHANNEL, KEY_ADZONE_ID, KEY_ITEM_TITLE, KEY_NUM_IID, KEY_R_ID ,KEY_IS_LOCAL,KEY_PROMOTION_CHANNEL,
            KEY_CHANGES_PAGE,KEY_USER_TYPE,KEY_SUBJECT_URL,KEY_PROMOTION_CHANNEL_11,KEY_COMPETITION_TIMES_11,
            KEY_CASH_TYPE_11,KEY_TASK_NAME})
    public @interface PageEventKey {

    }


    /**
     * Builds the Umeng payload. It starts from the fixed channel, device id and version fields,
     * then copies in the caller's pairs, so a caller key with the same name overwrites a fixed
     * one. The finished map goes first to the CC action, then to Umeng.
     */
    @SuppressLint("CheckResult")
    private static void mobEventWithKVs(String eventName, Map<String, String> kvs) {
        Map map = new HashMap();
        map.put(KEY_BAICAI_CHANNEL, KEY_CHANNEL_VALUE);
        map.put(KEY_BAICAI_UDID, SystemUtil.ID());
        map.put(KEY_VERSION_NUMBER, "3.6.1");
        // A null or empty kvs skips the copy, so only the three fixed fields are reported.
        if (kvs != null && kvs.size() > 0) {
            // 这些key不随友盟事件上报
            Iterator<String> iterator = kvs.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Removes the channel, like-count and "_11" campaign keys from the caller's own
                // map through its iterator, so the caller sees them gone afterwards. Removing them
                // during the loop this way avoids changing the map behind the iterator.
                if (key.equals(GIOUtil.KEY_CHANNEL) || key.equals(GIOUtil.KEY_DIANZAN_GOOD) || key.equals(GIOUtil.KEY_PROMOTION_CHANNEL_11) || key.equals(
                        GIOUtil.KEY_COMPETITION_TIMES_11) || key.equals(GIOUtil.KEY_CASH_TYPE_11) || key.equals(GIOUtil.KEY_TASK_NAME)) {
                    iterator.remove();
                    kvs.remove(key);
                }
            }
            // Re-checked because the removals can empty the map. For example, {channel} alone
            // becomes {} and only the fixed fields are sent.
            if (kvs != null && kvs.size() > 0) {
                for (String key: kvs.keySet()) {
                    map.put(key, kvs.get(key));
                }
            }
        }
        // The CC action gets the same map that Umeng gets, with the fixed fields included and the
        // stripped keys left out.
        gioStatistical(eventName, map);
        MobclickAgent.onEventObject(AppUtil.getApp(), eventName, map);
        Logger.e("MobclickAgent===" + map.toString());
    }

    /**
     * Gio统计
     */
    private static void gioStatistical(String key, Map<String, Object> values) {
        // Turns the map into a JSON string and asks the main component's "action_gio_statistical"
        // action to handle it. The result is observed on the main thread, but subscribe has no
        // callbacks, so both the outcome and any error are dropped.
        String gioJSON = new JSONObject(values).toString();
        CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("action_gio_statistical")
                .addParam("key_gio", key)
                .addParam("key_gio_value", gioJSON))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Event name used by every trackEventPageTime overload.
     */
    public static final String EVENT_PAGE_USAGE_TIME = "Page_usage_time";


    /**
     * pageTime is the start time in milliseconds. The event reports the elapsed time in whole
     * seconds together with page, zone, item and keyword fields, and sends it through
     * trackEventWithKVs.
     */
    public static void trackEventPageTime(String pageName, long pageTime, String adzoneId, String itemId, String rid, String auctionCategory, String keyWord) {
        long temp = System.currentTimeMillis() - pageTime;
        // Only an elapsed time of exactly 0 ms is skipped. Anything under 1000 ms still reports
        // "0" seconds.
        if (temp == 0) {
            return;
        }
        String userId = UserUtil.getUserId();
        Map<String, String> kv = new HashMap<>();
        kv.put("Page_Name", pageName);
        // Integer division floors the value. For example, 2500 ms elapsed becomes "2".
        kv.put("Usage_Time", String.valueOf(temp / 1000));
        kv.put("adzone_id", adzoneId);
        kv.put("item_id", itemId);
        kv.put("num_iid", rid);
        kv.put("auction_category", auctionCategory);
        kv.put("Search_Keyword", keyWord);
        if (!TextUtils.isEmpty(userId)) {
            kv.put("user_id", userId);
        }
        // Looked up even when adzoneId is "", which is what the shorter overloads pass.
        kv.put("adzone_name", CommonRouter.getZoneName(adzoneId));
        trackEventWithKVs(EVENT_PAGE_USAGE_TIME, kv);
    }

    /**
     * Supplies "" for the item, rid and category fields. Their keys are still sent, with empty
     * values.
     */
    public static void trackEventPageTimeKeyWord(String pageName, long pageTime, String adzoneId, String keyWord) {
        trackEventPageTime(pageName, pageTime, adzoneId, "", "", "", keyWord);
    }

    /**
     * Like the overload above, but the zone id is "" too.
     */
    public static void trackEventPageTimeKeyWord(String pageName, long pageTime, String keyWord) {
        trackEventPageTime(pageName, pageTime, "", "", "", "", keyWord);
    }

    /**
     * Sends no keyword. Every optional field is "".
     */
    public static void trackEventPageTime(String pageName, long pageTime, String adzoneId) {
        trackEventPageTime(pageName, pageTime, adzoneId, "", "", "", "");
    }

    /**
     * Only the page name and duration carry data. All other fields are "".
     */
    public static void trackEventPageTime(String pageName, long pageTime) {
        trackEventPageTime(pageName, pageTime, "", "", "", "", "");
    }

    /**
     * Reports opening a third-party item, and only when an ad zone id is present. An empty rid or
     * title leaves that key out instead of sending "".
     */
    public static void trackEventOtherCoupon(String rid, String adzoneId, String shortTitle) {
        if (TextUtils.isEmpty(adzoneId)) {
            return;
        }

        // A LinkedHashMap keeps the fields in the order they are put, so the JSON loop in
        // trackEventWithKVs walks them in that order.
        Map<String, String> kv = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(rid)) {
            kv.put(KEY_NUM_IID, rid);
        }
        if (!TextUtils.isEmpty(shortTitle)) {
            kv.put("item_short_title", shortTitle);
        }

        if (!TextUtils.isEmpty(adzoneId)) {
            kv.put(KEY_ADZONE_ID, adzoneId);
        }
        kv.put(KEY_IS_LOCAL, KEY_IS_LOCAL_VAULE);
        kv.put(KEY_CHANNEL, KEY_CHANNEL_VALUE);

        if (kv.size() == 0) {
            return;
        }

        GIOUtil.trackEventWithKVs(GIOUtil.EVENT_ENTER_ITEM_CLICK, kv);
    }


    /**
     * Sends one event that always carries the full set of zero-purchase columns. Every column
     * defaults to " ", and clickType picks the one column that gets clickName.
     */
    public static void zeroBuyTrackEvent(int clickType, String clickName, String fromChannel) {
        Map<String, String> kv = new HashMap();
        // The single space placeholders make each column appear in every event, even when the user
        // did not click it.
        kv.put("Invitation_Code_Click", " ");
        kv.put("ReceiveFailedPopup", " ");
        kv.put("UseOpportunityPopup_Yes_No", " ");
        kv.put(EVENT_DETAILSPAGE_USEOPPORTUNITYPOPUP_YES_NO, " ");
        kv.put("AuthorizePopup", " ");
        kv.put("PurchaseforFree_charge", " ");
        kv.put(EVENT_PURCHASEFORFREE_DETAILSPAGE_SHARE, " ");
        kv.put(KEY_CHANNEL, KEY_CHANNEL_VALUE);
        kv.put(KEY_VERSION_NUMBER, "3.6.1");
        kv.put(GIOUtil.KEY_USER_TYPE, " ");
        kv.put("Invitation_Code", " ");
        kv.put("Invite_Friends", " ");
        kv.put("Rule_Of_Activity", " ");
        kv.put("Click_Product", " ");
        kv.put("PurchaseforFree_LinkPage_Login", " ");
        kv.put("PurchaseforFree_LinkPage_SnapUp", " ");
        kv.put("PurchaseforFree_RegisterPage_Download", " ");
        kv.put("PurchaseforFree_LinkPage_Download", " ");
        // clickType 1 to 7 maps, in order, to the first seven columns put above. For example, 3
        // with "yes" sets UseOpportunityPopup_Yes_No to "yes". Any other value sends all
        // placeholders unchanged.
        if (clickType == 1) {
            kv.put("Invitation_Code_Click", clickName);
        } else if (clickType == 2) {
            kv.put("ReceiveFailedPopup", clickName);
        } else if (clickType == 3) {
            kv.put("UseOpportunityPopup_Yes_No", clickName);
        } else if (clickType == 4) {
            kv.put(EVENT_DETAILSPAGE_USEOPPORTUNITYPOPUP_YES_NO, clickName);
        } else if (clickType == 5) {
            kv.put("AuthorizePopup", clickName);
        } else if (clickType == 6) {
            kv.put("PurchaseforFree_charge", clickName);
        } else if (clickType == 7) {
            kv.put(EVENT_PURCHASEFORFREE_DETAILSPAGE_SHARE, clickName);
        }
        // trackEventWithKVs adds the channel again. mobEventWithKVs then strips the channel from
        // the Umeng copy and keeps Version_Number, which has the same value as its own fixed one.
        trackEventWithKVs(EVENT_PURCHASEFORFREE_WHOLE_CLICK, kv);

    }

}
