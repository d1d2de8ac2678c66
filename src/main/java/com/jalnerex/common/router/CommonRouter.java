/*
 * Central page navigation for the app. Each navigateTo method packs its arguments into a
 * string-keyed map and passes it, with a component name and an action name, to showPage or
 * showPageForResult, which build a CC component call. showPage runs the call on the computation
 * scheduler and discards the result. showPageForResult returns a Single observed on the main
 * thread, which the caller has to subscribe to. navigationRoute turns a RouterParams into one of
 * these calls by switching on its id, and getZoneName maps the adzone identifier strings sent
 * under key_adzone_iden to readable labels. The class keeps no mutable state; callers and
 * receiving components share only the constants and the exact spelling of the map keys.
 */
package com.jalnerex.common.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.data.pojo.CustomerServiceInfoPojo;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.params.AlibcTradeRouterParams;
import com.jalnerex.common.router.params.BrandDetailRouterParams;
import com.jalnerex.common.router.params.CommonWebRouterParams;
import com.jalnerex.common.router.params.HomeTabRouterParams;
import com.jalnerex.common.router.params.ProductDetailRouterParams;
import com.jalnerex.common.router.params.RouterParams;
import com.jalnerex.common.util.UrlUtil;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;

/**
 * Every method is static and works only from its arguments and the constants declared here, so no
 * instance or setup step is needed before calling one.
 */
public class CommonRouter {

    /**
     * Marker for adzone identifier strings. It declares no members and has SOURCE retention, so it
     * is dropped at compile time and nothing checks the values it describes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdzoneIden {}

    /**
     * Adzone identifiers, sent as the value of key_adzone_iden and turned into labels by
     * getZoneName. The values are not unique across the list, so a receiver sees the same string
     * for some differently named constants.
     */
    public static final String NEW_USER_DIALOG = "5";   //新用户弹窗
    public static final String INDEX_RECOMMEND_TO_DETAIL = "1"; //首页今日推荐
    public static final String RANK_TO_DETAIL = "6";  //排行榜
    /**
     * Holds the same value as THE_PICTURE_NAVIGATE_1_5, so getZoneName returns the navigation 1.5
     * label for this identifier as well.
     */
    public static final String NEW_UPPER_DETAILS = "11"; //新人福利推荐位
    public static final String BANNER_TO_DETAIL_1 = "2";  //banner位1
    public static final String BANNER_TO_DETAIL_2 = "3";  //banner位2
    public static final String BANNER_TO_DETAIL_3 = "63";  //banner位3
    public static final String BANNER_TO_DETAIL_4 = "64";  //banner位4
    public static final String BANNER_TO_DETAIL_5 = "65";  //banner位5
    public static final String BANNER_TO_DETAIL_6 = "66";  //banner位6
    public static final String BANNER_TO_DETAIL_7 = "67";  //banner位7+
    /**
     * Sent by navigateToSeckillWebView and by the "6" branch of navigationRoute. BRAND_TO_DETAILS
     * holds the same string.
     */
    public static final String SECKILL_DETAILS = "34"; //秒杀详情页
    public static final String HOME_INDEX_WINDOW_TO_ACTIVITY = "4"; //首页弹窗
    public static final String HOME_INDEX_FIX_TO_ACTIVITY = "35"; //首页悬浮图片
    public static final String THE_PICTURE_NAVIGATE_1_1 = "7"; //图文导航1.1
    public static final String THE_PICTURE_NAVIGATE_1_2 = "8"; //图文导航1.2
    public static final String THE_PICTURE_NAVIGATE_1_3 = "9"; //图文导航1.3
    public static final String THE_PICTURE_NAVIGATE_1_4 = "10"; //图文导航1.4
    public static final String THE_PICTURE_NAVIGATE_1_5 = "11"; //图文导航1.5
    public static final String THE_PICTURE_NAVIGATE_2_1 = "12"; //图文导航2.1
    public static final String THE_PICTURE_NAVIGATE_2_2 = "13"; //图文导航2.2
    public static final String THE_PICTURE_NAVIGATE_2_3 = "14"; //图文导航2.3
    public static final String THE_PICTURE_NAVIGATE_2_4 = "15"; //图文导航2.4
    public static final String THE_PICTURE_NAVIGATE_2_5 = "16"; //图文导航2.5
    public static final String THE_PICTURE_ADVERTE_BIG_1 = "17"; //图文广告1.大
    public static final String THE_PICTURE_ADVERTE_SMALL_1 = "18"; //图文广告1.小
    public static final String THE_PICTURE_ADVERTE_1_2_1 = "19"; //图文广告1.2.1
    public static final String THE_PICTURE_ADVERTE_1_2_2 = "20"; //图文广告1.2.2
    public static final String THE_PICTURE_ADVERTE_1_3_1 = "21"; //图文广告1.3.1
    public static final String THE_PICTURE_ADVERTE_1_3_2 = "22"; //图文广告1.3.2
    public static final String THE_PICTURE_ADVERTE_1_3_3 = "23"; //图文广告1.3.3
    public static final String THE_PICTURE_ADVERTE_BIG_2 = "24"; //图文广告2.大
    public static final String THE_PICTURE_ADVERTE_SMALL_2 = "25"; //图文广告2.小
    public static final String THE_PICTURE_ADVERTE_2_2_1 = "26"; //图文广告2.2.1
    public static final String THE_PICTURE_ADVERTE_2_2_2 = "27"; //图文广告2.2.2
    public static final String THE_PICTURE_ADVERTE_2_3_1 = "28"; //图文广告2.3.1
    public static final String THE_PICTURE_ADVERTE_2_3_2 = "29"; //图文广告2.3.2
    public static final String THE_PICTURE_ADVERTE_2_3_3 = "30"; //图文广告2.3.3
    public static final String EXCLUSIVE_FOR_NEW_USERS = "31";  //新用户专享
    public static final String SHOP_MODULE = "32";  //商品模块
    public static final String BAICAI_NEWS_TO_DETAIL = "33";  //白菜头条
    /**
     * Equal to SECKILL_DETAILS, so getZoneName resolves it to the seckill label, not to a brand
     * label.
     */
    public static final String BRAND_TO_DETAILS = "34";  //品牌详情页
    public static final String TAO_KOU_LING = "36";  //淘口令弹窗
    public static final String BRAND_HOME_PAGE = "37";  //首页品牌
    public static final String HOME_INDEX_TO_ACTIVITY = "38";  //首页跳转活动跳转
    public static final String PRE_SALE = "39";  //预售专区
    public static final String HOME_ITEM_BANNER = "40";  //首页分类banner跳转
    public static final String HOME_ITEM_ITEM_CLASS = "41";  //首页分类本地子分类跳转
    public static final String HOME_ITEM_ITEM_CLASS_OTHER = "59";  //首页分类三方子分类跳转
    public static final String ITEM_RECOMMEND_RANK_LIST_TO_DETAIL = "42";  //分类排行榜商品跳转
    public static final String ITEM_RECOMMEND_TO_DETAIL = "43";  //分类推荐商品
    public static final String SEARCH_TO_DETAIL = "44";  //本地搜索跳转商品详情页
    public static final String SEARCH_TO_THIRD = "45";  //搜索跳转三方web页面
    public static final String SEARCH_TO_RANK = "46";  //搜索跳转排行榜
    public static final String SEARCH_TO_ACTIVITY = "47";  //搜索跳转活动页
    public static final String CATEGORY_TO_DETAIL = "48";  //分类跳转商品详情页
    public static final String CATEGORY_TO_OTHER = "49";  //分类跳转其他分类
    public static final String CATEGORY_TO_SHOP = "50";  //分类跳转品牌店铺
    public static final String SPECIAL_SALE_TO_DETAIL = "51";  //特卖跳转详情页
    public static final String COLLECTION_TO_DETAIL = "52";  //我的收藏跳转详情页
    public static final String FOOT_PRINT_TO_DETAIL = "53";  //我的足迹跳转详情页
    public static final String MY_MESSAGE = "54";  //我的消息
    public static final String OR_LIKE = "55";  //猜你喜欢
    public static final String MY_BANNER_ADVERTE = "56";  //我的页面的banner广告位
    public static final String MY_ACTIVITY = "60"; //我的-我的活动跳转
    public static final String PUSH_TO_DETAIL = "57";      //推送跳转
    public static final String SPLASH_ADVERT_TO_ACTIVITY = "58"; //开屏广告
    public static final String RECOMMENDATION_SIMILAR_PRODUCTS = "61";              //详情页-相似商品推荐字段
    public static final String RECOMMEND_YOU = "62";              //详情页-为您推荐字段
    //安卓首单礼金
    public static final String PASSWORD_FIRST_ORDER_GIFT = "72";
    //安卓搜索banner
    public static final String PASSWORD_SEARCH_BANNER = "73";

    //密令无优惠券
    public static final String PASSWORD_NO_COUPON = "71";
    //密令下架
    public static final String PASSWORD_GOODS_SHELVES = "70";
    //密令猜你喜欢
    public static final String PASSWORD_GUESS_YOU_LIKE = "69";
    //密令为您找到
    public static final String PASSWORD_FIND_IT_FOR_YOU = "68";

    public static final String TO_DETAIL = "";//跳转详情页(需要id)

    /**
     * Same string as THE_PICTURE_NAVIGATE_1_2, so getZoneName gives both of them the navigation
     * 1.2 label.
     */
    public static final String H5_TO_DETAIL = "8";//H5跳转详情id8
    /**
     * Sent as the adzone by navigateToAliAuthPageFromH5. getZoneName has no branch for this value
     * and returns its fallback label.
     */
    public static final String H5_TO_AUTH = "-10"; //H5页面跳转到淘宝授权页

    /**
     * Like AdzoneIden, it has no members and SOURCE retention. It only marks the int parameter of
     * navigateToTaoBaoOrder and constrains nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderType {}

    /**
     * Order tab values for navigateToTaoBaoOrder, numbered 0 through 5 and passed unchanged under
     * key_order_type.
     */
    public static final int ALL_ORDERS = 0;//全部订单
    public static final int WAITING_FOR_PAYMENT_ORDERS = 1;//待付款
    public static final int WAITING_FOR_SEND_ORDERS = 2;//待发货
    public static final int WAITING_FOR_RECEIVE_ORDER = 3;//待收货
    public static final int AFTER_SALE_ORDERS = 4;//售后
    public static final int CART = 5;//购物车

    public static void navigateToRankPage(BaseActivity activity) {
        // Passes null params, so the rank page opens with no adzone key at all. The overload below
        // adds one.
        showPage(activity, CCR.RankComponent.NAME, "action_star_rank_activity", null);
    }

    public static void navigateToRankPage(BaseActivity activity, String adzoneIden) {
        // Same action as the one-argument overload, with the adzone key added. ArrayMap accepts
        // null values, so a null adzoneIden is stored as null rather than dropped.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(activity, CCR.RankComponent.NAME, "action_star_rank_activity", paramsMap);
    }

    public static void navigateToAppealUnlockPage(BaseActivity activity, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_adzone_iden", adzoneIden);
        // Opens the appeal page through the settings component, which has no dedicated component
        // of its own here.
        showPage(activity, CCR.SettingsComponent.NAME, "action_star_appeal_activity", paramsMap);
    }

    /*
     * [game_mode] -> 组队广场
     * @param channel 用于渠道统计
     */
    public static void navigateToGameTeam(Context context, String channel) {
        // The channel string goes under key_channel. The game team, competition, match team, game
        // index and power center methods all use this key with the hybrid component.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_channel", channel);
        showPage(context, CCR.HybridComponent.NAME, "action_start_game_team", paramsMap);
    }

    /*
     * [activity] -> bonus page
     */
    public static void navigateToBonusPage(Context context, String content) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // The content string is forwarded as-is and is the only param of the bonus action.
        paramsMap.put("key_content", content);
        showPage(context, CCR.HybridComponent.NAME, "action_start_bonus_page", paramsMap);
    }

    /*
     * [game_mode] -> 赛事页
     * @param channel 用于渠道统计
     */
    public static void navigateToCompetiteSite(Context context, String channel) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_channel", channel);
        showPage(context, CCR.HybridComponent.NAME, "action_start_competition_site", paramsMap);
    }

    /*
     * [game_mode] -> 赛事 战队募集或查找页
     * @param channel 渠道统计
     */
    public static void navigateToMatchCreateTeam(Context context, int type, String channel) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // type is autoboxed to Integer in the Object map, so the receiver must read it as an int,
        // not as a string.
        paramsMap.put("key_type", type);
        paramsMap.put("key_channel", channel);
        showPage(context, CCR.HybridComponent.NAME, "action_start_match_create_team", paramsMap);
    }

    /*
     * [game_mode] -> 游戏首页
     * @param channel 用于渠道统计
     */
    public static void navigateToGameIndex(Context context, String channel) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_channel", channel);
        showPage(context, CCR.HybridComponent.NAME, "action_start_game_index", paramsMap);
    }

    /*
     * [game_mode] -> 电力中心
     * @param channel 用于渠道统计
     */
    public static void navigateToPowerCenter(BaseActivity activity, String channel) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_channel", channel);
        // Unlike the other channel pages, this one takes a BaseActivity, although showPage only
        // needs a Context.
        showPage(activity, CCR.HybridComponent.NAME, "action_start_power_center", paramsMap);
    }

    public static void navigateToPermissionPage(Context context) {
        // The permission, settings, sign remind and push setting pages all route through the
        // settings component with null params.
        showPage(context, CCR.SettingsComponent.NAME, "action_star_permission_activity", null);
    }

    public static void navigateToSecondRankPage(BaseActivity activity, String secondRankTab, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // Targets a different action than navigateToRankPage on the same rank component. Both
        // strings may be null and are stored as such.
        paramsMap.put("key_second_rank_tab", secondRankTab);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(activity, CCR.RankComponent.NAME, "action_second_star_rank_activity", paramsMap);
    }

    public static void navigateToLogOffPage(BaseActivity activity) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // key_need_login is set to true here and in the activity, message center, feedback,
        // collection and foot print methods.
        paramsMap.put("key_need_login", true);
        showPage(activity, CCR.AuthComponent.NAME, "action_star_log_off_activity", paramsMap);
    }

    public static void navigateToViewerPage(BaseActivity activity, String videoUrl, List<String> imageUrls, int viewerPosition) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_get_video_url", videoUrl);
        // The list is serialized to one JSON string, so the receiver must parse it back into a
        // list. Gson turns a null list into the text null.
        paramsMap.put("key_get_image_urls", GsonConverter.getGson().toJson(imageUrls));
        paramsMap.put("key_get_viewer_position", viewerPosition);
        // Logged under the ViewerActivity tag for tracing; the same value is already in the map.
        Logger.t("ViewerActivity").d("viewerPosition ==> %d", viewerPosition);

        showPage(activity, CCR.PageViewerComponent.NAME, "action_star_page_viewer_activity", paramsMap);
    }

    public static void navigateToFindSimilar(BaseActivity activity, String id) {
        // The id is inserted with %s, so a null id becomes the literal text null in the URL path.
        String url = String.format("https://m.shop.example/index.php/item-similar-id-%s.html", id);
        // Goes through the five-argument web view overload with login off, the action bar shown
        // and an empty adzone. That path still checks UrlUtil.isAliUrl before opening a web view.
        navigateToCommonWebView(activity, url, false, false, "");
    }

    public static void navigateToFindSimilar(BaseActivity activity, String id, String adzoneIden) {
        String url = String.format("https://m.shop.example/index.php/item-similar-id-%s.html", id);
        // Same URL as the overload above, but the adzone is passed through and sharing is set off
        // explicitly.
        navigateToCommonWebView(activity, url, false, false, false, adzoneIden);
    }

    public static void navigateToSharePage(BaseActivity activity, SharePojo pojo) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // The whole share pojo is serialized to JSON so it travels in the Object map as a single
        // string.
        paramsMap.put("key_get_share_info", GsonConverter.getGson().toJson(pojo));
        showPage(activity, CCR.ShareComponent.NAME, "action_open_share_activity", paramsMap);
    }

    public static void navigateToShareAppTaskPage(Context context) {
        // Takes a plain Context and passes null params, unlike navigateToSharePage.
        showPage(context, CCR.ShareComponent.NAME, "action_open_share_task_activity", null);
    }

    /**
     * 反馈消息
     */
    public static void navigateToFeedBackMessage(BaseActivity activity) {
        // The feedback, system and message-news pages each have their own component, and each is
        // opened with null params.
        showPage(activity, CCR.FeedbackMessageComponent.NAME,
                "action_open_feedback_message_activity", null);
    }

    /**
     * 系统消息
     */
    public static void navigateToSystemMessag(BaseActivity activity) {
        showPage(activity, CCR.SystemMessageComponent.NAME,
                "action_open_system_message_activity", null);
    }

    /**
     * 白菜快讯
     */
    public static void navigateToBaiCaiMessag(BaseActivity activity) {
        showPage(activity, CCR.BaiCaiMessageComponent.NAME,
                "action_open_baicai_message_activity", null);
    }

    /*
     * [activity] -> 我的活动
     */
    public static void navigateToActivityPage(BaseActivity activity) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_need_login", true);
        // Needs login; the activity page takes no other values.
        showPage(activity, CCR.ActivitiesComponent.NAME, "action_open_activity_page", paramsMap);
    }

    /*
     * [message_center]
     */
    public static void navigateToMessageCenter(BaseActivity activity, String messageNotice) {
        // Also forwards messageNotice under key_message_notice; a null notice is stored as null.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_need_login", true);
        paramsMap.put("key_message_notice", messageNotice);
        showPage(activity, CCR.MessageCenterComponent.NAME, "action_open_message_center_activity", paramsMap);
    }

    public static void navigateToTestPage(BaseActivity activity) {
        // Test component, opened with null params.
        showPage(activity, CCR.TestComponent.NAME, "action_star_test_activity", null);
    }

    /**
     * 打开淘宝联盟订单页面
     */
    public static void navigateToTaoBaoOrder(BaseActivity activity, @OrderType int type) {
        // Any int is accepted here because the OrderType annotation is not checked, so values
        // outside 0 to 5 reach the receiver unchanged.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_order_type", type);
        showPage(activity, CCR.AlibcComponent.NAME, "action_star_alitrade_orders_page", paramsMap);
    }

    public static void navigateToSettings(Context context) {
        showPage(context, CCR.SettingsComponent.NAME, "action_star_settings_activity", null);
    }

    public static void navigateToHelpWebPage(Context context) {
        // Opens the help page as a web view without login and with the action bar hidden, through
        // the Ali URL check in the five-argument overload.
        String url = "https://m.shop.example/topic/help.html";
        navigateToCommonWebView(context, url, false, true, "");
    }

    public static void navigateToSignRemindPage(Context context) {
        showPage(context, CCR.SettingsComponent.NAME, "action_star_sign_remind_activity", null);
    }

    public static void navigateToPushSettingPage(Context context) {
        showPage(context, CCR.SettingsComponent.NAME, "action_star_push_setting_activity", null);
    }

    public static void navigateToCustomerService(BaseActivity activity, String originWebPageUrl, String originPageTitle) {
        // Builds the origin info as a pojo and serializes it to JSON under key_origin_page_info.
        // The product variant below uses the same key and adds a nested product object.
        CustomerServiceInfoPojo customerServiceInfoPojo = new CustomerServiceInfoPojo();
        customerServiceInfoPojo.setOriginWebPageUrl(originWebPageUrl);
        customerServiceInfoPojo.setOriginPageTitle(originPageTitle);

        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_origin_page_info", GsonConverter.getGson().toJson(customerServiceInfoPojo));
        showPage(activity, CCR.CustomerServiceComponent.NAME, "action_open_customer_service_page", paramsMap);
    }

    public static void navigateToCustomerServiceWithProduct(BaseActivity activity, String originWebPageUrl, String originPageTitle, String
            id, String title, String intro, String picUrl, String jUrl, String price) {
        // Sets the same origin fields as navigateToCustomerService, plus a nested product pojo.
        // All eight strings are copied as given, including nulls.
        CustomerServiceInfoPojo customerServiceInfoPojo = new CustomerServiceInfoPojo();
        customerServiceInfoPojo.setOriginWebPageUrl(originWebPageUrl);
        customerServiceInfoPojo.setOriginPageTitle(originPageTitle);

        CustomerServiceInfoPojo.ProductInfoPojo productInfoPojo = new CustomerServiceInfoPojo.ProductInfoPojo();
        productInfoPojo.setId(id);
        productInfoPojo.setTitle(title);
        productInfoPojo.setIntro(intro);
        productInfoPojo.setPicUrl(picUrl);
        productInfoPojo.setjUrl(jUrl);
        productInfoPojo.setPrice(price);

        // The product is attached before toJson runs, so the serialized string includes it.
        customerServiceInfoPojo.setProductInfoPojo(productInfoPojo);

        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_origin_page_info", GsonConverter.getGson().toJson(customerServiceInfoPojo));
        showPage(activity, CCR.CustomerServiceComponent.NAME, "action_open_customer_service_page", paramsMap);
    }

    public static void navigateToFeedback(Context context) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // Feedback, collection and foot print all set key_need_login to true and differ only in
        // component and action.
        paramsMap.put("key_need_login", true);
        showPage(context, CCR.FeedbackComponent.NAME, "action_star_feedback_activity", paramsMap);
    }

    public static void navigateToCollection(Context context) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_need_login", true);
        showPage(context, CCR.CollectionComponent.NAME, "action_star_collection_activity", paramsMap);
    }

    public static void navigateToFootPrint(Context context) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_need_login", true);
        showPage(context, CCR.FootPrintComponent.NAME, "action_star_foot_print_page", paramsMap);
    }


    public static void navigateToAliTradePageWithChange(BaseActivity activity, String nummID, String activityID, String adzoneIden,
                                                        boolean needTaoBaoToken, String itemId) {
        // key_need_change_url is true and nummID is written twice, under key_change_url_id and
        // key_num_iid. No key_ali_url is sent, unlike navigateToAliTradePage, which sends false
        // and a URL.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_need_change_url", true);
        paramsMap.put("key_change_url_id", nummID);
        paramsMap.put("key_num_iid", nummID);
        paramsMap.put("key_activity_id", activityID);
        paramsMap.put("key_adzone_iden", adzoneIden);
        paramsMap.put("key_need_taobao_token", needTaoBaoToken);
        paramsMap.put("key_item_id", itemId);
        showPage(activity, CCR.AlibcComponent.NAME, "action_star_alitrade_page", paramsMap);
    }

    public static void navigateToAliTradePageWithChange(Context context, String nummID, String activityID, String adzoneIden,
                                                        boolean needTaoBaoToken, int itemId) {
        // Differs from the BaseActivity overload: it accepts any Context, omits key_num_iid and
        // converts the int itemId with String.valueOf, so key_item_id is a string in both
        // overloads.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_need_change_url", true);
        paramsMap.put("key_change_url_id", nummID);
        paramsMap.put("key_activity_id", activityID);
        paramsMap.put("key_adzone_iden", adzoneIden);
        paramsMap.put("key_need_taobao_token", needTaoBaoToken);
        // navigationRoute calls this overload with itemId 0, which arrives as the string "0".
        paramsMap.put("key_item_id", String.valueOf(itemId));
        showPage(context, CCR.AlibcComponent.NAME, "action_star_alitrade_page", paramsMap);
    }

    public static void navigateToAliTradePageWithChange(BaseActivity activity, String nummID, String activityID, String adzoneIden,
                                                        boolean needTaoBaoToken, String productIdMapKeyWord, String originCID, String
                                                                intervene_id, String title, String pic_url, boolean isNeedNative, int
                                                                productCid) {
        // This overload carries the most fields of the three: besides the change flags, it sends a
        // keyword id, a title, a key_local flag and more item fields.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_need_change_url", true);
        paramsMap.put("key_change_url_id", nummID);
        paramsMap.put("key_activity_id", activityID);
        paramsMap.put("key_adzone_iden", adzoneIden);
        paramsMap.put("key_need_taobao_token", needTaoBaoToken);
        paramsMap.put("KEY_WORD_ID", productIdMapKeyWord);

        paramsMap.put("key_item_id", originCID);
        paramsMap.put("key_num_iid", intervene_id);


        paramsMap.put("key_title", title);
        paramsMap.put("key_coupon_price", pic_url);
        paramsMap.put("key_local", isNeedNative);
        // ArrayMap.put replaces an existing entry, so key_item_id ends up holding
        // String.valueOf(productCid); for productCid 12, the receiver reads "12".
        paramsMap.put("key_item_id", String.valueOf(productCid));
        showPage(activity, CCR.AlibcComponent.NAME, "action_star_alitrade_page", paramsMap);
    }

    public static Single<CCResult> navigateToAliAuthPageFromH5(BaseActivity activity) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // The H5 variant adds H5_TO_AUTH as the adzone and is otherwise identical to
        // navigateToAliAuthPage.
        paramsMap.put("key_ali_auth", true);
        paramsMap.put("key_adzone_iden", H5_TO_AUTH);
        // Returns the Single without subscribing. The caller subscribes to it to receive the
        // CCResult on the main thread.
        return showPageForResult(activity, CCR.AlibcComponent.NAME, "action_star_alitrade_page_auth", paramsMap);
    }

    public static Single<CCResult> navigateToAliAuthPage(BaseActivity activity) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_ali_auth", true);
        return showPageForResult(activity, CCR.AlibcComponent.NAME, "action_star_alitrade_page_auth", paramsMap);
    }


    public static void navigateToAliTradePage(Context context, String url, boolean needTaobaoToken) {
        // Supplies an empty adzone; the four-argument overload builds the params.
        navigateToAliTradePage(context, url, "", needTaobaoToken);
    }

    public static void navigateToAliTradePage(Context context, String url, String adzoneIden, boolean needTaobaoToken) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_ali_url", url);
        // false marks the direct-URL trade page, the opposite of the WithChange overloads, which
        // send true and an id instead of a URL.
        paramsMap.put("key_need_change_url", false);
        paramsMap.put("key_adzone_iden", adzoneIden);
        paramsMap.put("key_need_taobao_token", needTaobaoToken);
        showPage(context, CCR.AlibcComponent.NAME, "action_star_alitrade_page", paramsMap);
    }

    /*
     * 新人指导专用
     */
    public static void navigateToNewUserPage(Context context, String url, String adzoneIden) {
        // Builds the hybrid web view params inline instead of calling navigateToCommonWebView. The
        // isAliUrl redirect is therefore skipped, and key_continue_after_login is sent, which no
        // other method here sets.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_web_url", url);
        paramsMap.put("key_continue_after_login", false);
        paramsMap.put("key_hide_action_bar", true);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.HybridComponent.NAME, "action_star_common_webview_activity", paramsMap);
    }

    public static void navigateToSystemWebView(Context context, String url) {
        // Uri.parse throws on a null url, and startActivity throws ActivityNotFoundException when
        // no app handles ACTION_VIEW for the URI. No FLAG_ACTIVITY_NEW_TASK is added, and Android
        // requires that flag when starting from a non-Activity context.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public static void navigateToMyCoinPage(Context context) {
        String url = "https://m.shop.example/topic/user-sign.html";
        // The coin and balance pages both require login and hide the action bar, and both still
        // pass through the Ali URL check.
        navigateToCommonWebView(context, url, true, true, "");
    }

    public static void navigateToSeckillWebView(Context context) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // Built inline so it can add key_auto_refresh and key_page_tag. key_need_login is not sent
        // at all, and the URL is not checked with isAliUrl.
        paramsMap.put("key_web_url", "https://m.shop.example/topic/flash.html");
        paramsMap.put("key_hide_action_bar", false);
        paramsMap.put("key_has_share", false);
        paramsMap.put("key_adzone_iden", SECKILL_DETAILS);
        paramsMap.put("key_auto_refresh", true);
        paramsMap.put("key_page_tag", "page_tag_seckill");
        showPage(context, CCR.HybridComponent.NAME, "action_star_common_webview_activity", paramsMap);
    }

    public static void navigateToMyBalanceWebPage(Context context) {
        String url = "https://m.shop.example/topic/user-finance.html";
        navigateToCommonWebView(context, url, true, true, "");
    }

    /**
     * This four-argument overload skips the isAliUrl check and sends no adzone, unlike the five-
     * and six-argument overloads.
     */
    public static void navigateToCommonWebView(Context context, String webUrl, boolean isNeedLogin, boolean hideActionBar) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_web_url", webUrl);
        paramsMap.put("key_need_login", isNeedLogin);
        paramsMap.put("key_hide_action_bar", hideActionBar);
        paramsMap.put("key_has_share", false);
        showPage(context, CCR.HybridComponent.NAME, "action_star_common_webview_activity", paramsMap);

    }

    /**
     * Sends the same four keys as the four-argument navigateToCommonWebView, but to the default
     * web view action.
     */
    public static void navigateToDefaultWebView(Context context, String webUrl, boolean isNeedLogin, boolean hideActionBar) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_web_url", webUrl);
        paramsMap.put("key_need_login", isNeedLogin);
        paramsMap.put("key_hide_action_bar", hideActionBar);
        paramsMap.put("key_has_share", false);
        showPage(context, CCR.HybridComponent.NAME, "action_star_default_webview_activity", paramsMap);

    }

    public static void navigateToCommonWebView(Context context, String webUrl, boolean isNeedLogin, boolean hideActionBar, String adzoneIden) {
        // Sets hasShare to false and delegates to the full overload.
        navigateToCommonWebView(context, webUrl, isNeedLogin, hideActionBar, false, adzoneIden);
    }

    public static void navigateToCommonWebView(Context context, String webUrl, boolean isNeedLogin, boolean hideActionBar, boolean hasShare,
                                               String adzoneIden) {
        // Ali URLs are sent to the trade page with needTaobaoToken false. On that branch
        // isNeedLogin, hideActionBar and hasShare are dropped, and only the URL and the adzone are
        // passed on.
        if (UrlUtil.isAliUrl(webUrl)) {
            navigateToAliTradePage(context, webUrl, adzoneIden, false);
        } else {
            ArrayMap<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("key_web_url", webUrl);
            paramsMap.put("key_need_login", isNeedLogin);
            paramsMap.put("key_hide_action_bar", hideActionBar);
            paramsMap.put("key_has_share", hasShare);
            paramsMap.put("key_adzone_iden", adzoneIden);
            showPage(context, CCR.HybridComponent.NAME, "action_star_common_webview_activity", paramsMap);
        }
    }

    public static void navigateToHomePageTab(Context context, int pages) {
        // Supplies an empty adzone. pages is the tab index sent under key_pages.
        navigateToHomePageTab(context, pages, "");
    }

    /*
     * [main_page] -> 特卖
     * @param adzoneIden 渠道统计
     */
    public static void navigateToSpecialSale(Context context, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // This two-argument Context overload opens the special sale activity. The BaseActivity
        // overloads further down open the coupon details action on the same component, so
        // navigationRoute's id "1" lands here.
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.SpecialSaleComponent.NAME, "action_star_special_sale_activity", paramsMap);
    }

    public static void navigateToHomePageTab(Context context, int pages, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // Same main page action as the four-argument tab overload, without key_type.
        paramsMap.put("key_pages", pages);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.MainComponent.NAME, "component_action_star_main_page", paramsMap);
    }


    public static void navigateToNewGuide(Context context) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // Passes an empty map where other no-param calls pass null.
        showPage(context, CCR.MainComponent.NAME, "action_star_guide_new_page", paramsMap);
    }


    public static void navigateToHomePageTab(Context context, int pages, int type, String adzoneIden) {
        // Same action as the three-argument overload, plus an int sent under key_type.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_pages", pages);
        paramsMap.put("key_type", type);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.MainComponent.NAME, "component_action_star_main_page", paramsMap);
    }

    /**
     * All product detail overloads target the same action and differ only in which keys they fill.
     * A key a method does not put is absent from the map, not present with a null value.
     */
    public static void navigateToProductDetail(Context context, int productId, String sessionId, String fromPageName, String entrance, String
            adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_product_id", productId);
        // Every product detail overload spells the session key ket_session_id, while
        // navigateToSeckill uses key_session_id. Each receiver reads the spelling its caller uses.
        paramsMap.put("ket_session_id", sessionId);
        paramsMap.put("key_page_name", fromPageName);
        paramsMap.put("key_entrance", entrance);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.ProductComponent.NAME, "action_star_product_detail_activity", paramsMap);
    }

    public static void navigateToProductDetail(Context context, int productId, String sessionId, String fromPageName, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_product_id", productId);
        paramsMap.put("ket_session_id", sessionId);
        paramsMap.put("key_page_name", fromPageName);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.ProductComponent.NAME, "action_star_product_detail_activity", paramsMap);
    }

    /**
     * Same as the five-argument overload, with user_type added under key_user_type.
     */
    public static void navigateToProductDetailNew(Context context, int productId, String sessionId, String user_type, String fromPageName,
                                                  String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_product_id", productId);
        paramsMap.put("ket_session_id", sessionId);
        paramsMap.put("key_page_name", fromPageName);
        paramsMap.put("key_adzone_iden", adzoneIden);
        paramsMap.put("key_user_type", user_type);
        showPage(context, CCR.ProductComponent.NAME, "action_star_product_detail_activity", paramsMap);
    }

    /**
     * isNeedNative is a String here and is sent under key_word; productIdMapKeyWord goes under
     * key_word_id.
     */
    public static void navigateToProductDetail(Context context, int productId, String sessionId, String fromPageName, String adzoneIden, String
            isNeedNative, String productIdMapKeyWord) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_product_id", productId);
        paramsMap.put("ket_session_id", sessionId);
        paramsMap.put("key_page_name", fromPageName);
        paramsMap.put("key_adzone_iden", adzoneIden);
        paramsMap.put("key_word", isNeedNative);
        paramsMap.put("key_word_id", productIdMapKeyWord);
        showPage(context, CCR.ProductComponent.NAME, "action_star_product_detail_activity", paramsMap);
    }

    /**
     * fromType goes under key_seckill_type and entrance under key_is_custom, the same key that the
     * isCustom overload fills.
     */
    public static void navigateSeckillToProductDetail(Context context, int productId, String sessionId, String fromType, String adzoneIden,
                                                      String entrance) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_product_id", productId);
        paramsMap.put("ket_session_id", sessionId);
        paramsMap.put("key_seckill_type", fromType);
        paramsMap.put("key_is_custom", entrance);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.ProductComponent.NAME, "action_star_product_detail_activity", paramsMap);
    }

    public static void navigateToProductDetail(Context context, int productId, String adzoneIden, String isCustom) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_product_id", productId);
        paramsMap.put("key_adzone_iden", adzoneIden);
        paramsMap.put("key_is_custom", isCustom);
        showPage(context, CCR.ProductComponent.NAME, "action_star_product_detail_activity", paramsMap);
    }

    /**
     * Smallest product detail call: it sends only the id and the adzone, with no session or page
     * name keys.
     */
    public static void navigateToProductDetail(Context context, int productId, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_product_id", productId);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.ProductComponent.NAME, "action_star_product_detail_activity", paramsMap);
    }

    /**
     * 详情页 相似推荐
     * 为你推荐
     */
    public static void navigateToProductDetailRecommend(Context context, int productId, String layoutType, String entrance, String adzoneIden) {
        // entrance is stored under key_page_name, the key other overloads use for fromPageName.
        // layoutType adds key_recommend_layout_type.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_product_id", productId);
        paramsMap.put("key_recommend_layout_type", layoutType);
        paramsMap.put("key_page_name", entrance);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.ProductComponent.NAME, "action_star_product_detail_activity", paramsMap);
    }

    /**
     * 品牌秒杀
     */
    public static void navigateToSeckill(Context context, int cid, int session, String id) {
        // cid and session are stored as Integers. navigationRoute's "6" branch calls this with 0,
        // 0 and SECKILL_DETAILS.
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_cid", cid);
        paramsMap.put("key_session_id", session);
        paramsMap.put("key_adzone_iden", id);
        showPage(context, CCR.ProductComponent.NAME, "action_start_seckill_activity", paramsMap);
    }

    /**
     * 定制秒杀
     */
    public static void navigateToExclusiveCustom(Context context) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // Passes an empty map where other no-param calls pass null.
        showPage(context, CCR.ProductComponent.NAME, "action_start_exclusive_custom_activity", paramsMap);
    }

    public static void navigateToSeckillSearch(Context context, String sessionId) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // sessionId is sent under key_word, not under a session key.
        paramsMap.put("key_word", sessionId);
        showPage(context, CCR.ProductComponent.NAME, "action_start_seckill_search_activity", paramsMap);
    }

    /*
     * [search] -> 搜索请求结果
     */
    public static void navigateToSearchList(Context context, String key, String infoId, String searchType, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_search_key_word", key);
        paramsMap.put("key_info_id", infoId);
        paramsMap.put("key_search_type", searchType);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.SearchComponent.NAME, "action_star_search_list_activity", paramsMap);
    }

    /**
     * The overloads form a chain: one argument adds an empty adzone, two arguments send only the
     * keyword and the adzone, and the five-argument overload adds infoId and searchType.
     */
    public static void navigateToSearchList(Context context, String key, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_search_key_word", key);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.SearchComponent.NAME, "action_star_search_list_activity", paramsMap);
    }

    /**
     * 本地搜索
     */
    public static void navigateToSearchList(Context context, String key) {
        navigateToSearchList(context, key, "");
    }

    /**
     * 分类
     */
    public static void navigateToSearchListFromCategory(Context context, String key, String id) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // key becomes the category id and id becomes the subcategory id, both as strings, sent to
        // the category component rather than to search.
        paramsMap.put("key_cate_id", key);
        paramsMap.put("key_sub_cate_id", id);
        showPage(context, CCR.CategoryComponent.NAME, "action_star_category_activity", paramsMap);
    }

    /**
     * 新分类
     */
    public static void navigateToSearchListFromCategory(Context context, String key, String id, String temporary) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_cate_id", key);
        paramsMap.put("key_sub_cate_id", id);
        //用来标记分类点击后来源
        paramsMap.put("key_where_come_in", temporary);
        // Same action as the three-argument overload, with the extra key_where_come_in entry.
        showPage(context, CCR.CategoryComponent.NAME, "action_star_category_activity", paramsMap);
    }

    /*
     * [search] -> 搜索选择页
     */
    public static void navigateToSearchOptions(Context context, String hint, HomePojo.ModuleBean.SearchListBean searchListBean) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // searchListBean is optional. When it is null, key_search_hint is left out entirely rather
        // than sent as null.
        if (searchListBean != null) {
            paramsMap.put("key_search_hint", GsonConverter.getGson().toJson(searchListBean));
        }
        paramsMap.put("key_search_key_word", hint);//需要字段key区分
        // The search action receives status 1 from both navigateToSearchOptions overloads and
        // status 2 from navigateToSearchSuggestions.
        paramsMap.put("key_search_page_status", 1);
        showPage(context, CCR.SearchComponent.NAME, "action_star_search_activity", paramsMap);
    }

    /*
     * [search] -> 搜索选择页
     * 秒杀专用
     */
    public static void navigateToSearchOptions(Context context, String hint, HomePojo.ModuleBean.SearchListBean searchListBean, boolean
            isNeedNative) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        if (searchListBean != null) {
            paramsMap.put("key_search_hint", GsonConverter.getGson().toJson(searchListBean));
        }
        // The only addition over the three-argument overload is a boolean under key_seckill.
        paramsMap.put("key_seckill", isNeedNative);
        paramsMap.put("key_search_key_word", hint);//需要字段key区分
        paramsMap.put("key_search_page_status", 1);
        showPage(context, CCR.SearchComponent.NAME, "action_star_search_activity", paramsMap);
    }


    public static void navigateToBrandDetails(Context context, String id) {
        // Supplies an empty adzone to the two-argument overload.
        navigateToBrandDetails(context, id, "");
    }

    public static void navigateToBrandDetails(Context context, String id, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        // Brand details open in the category component, separate from navigateToBrand, which uses
        // the brand component.
        paramsMap.put("key_get_brand_id", id);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.CategoryComponent.NAME, "action_star_brand_details_activity", paramsMap);
    }

    public static void navigateToSearchSuggestions(Context context, String key) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_search_key_word", key);
        paramsMap.put("key_search_page_status", 2);
        showPage(context, CCR.SearchComponent.NAME, "action_star_search_activity", paramsMap);
    }

    public static void navigateToAuth(Context context) {
        // Null params, so no adzone key; the overload below adds one.
        showPage(context, CCR.AuthComponent.NAME, "action_start_auth_activity", null);
    }

    public static void navigateToAuth(Context context, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.AuthComponent.NAME, "action_start_auth_activity", paramsMap);
    }


    public static Single<CCResult> navigateToAuthForResult(Context context) {
        // Passes null params, which showPageForResult hands to addParams unchanged.
        return navigateToAuthForResult(context, null);
    }

    public static Single<CCResult> navigateToAuthForResult(Context context, Map<String, Object> paramsMap) {
        // Uses the for-result auth action, a different action name from navigateToAuth.
        return showPageForResult(context, CCR.AuthComponent.NAME, "action_start_auth_activity_for_result", paramsMap);
    }

    public static void navigateNewUpper(Context context, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_adzone_iden", adzoneIden);
        // Only the adzone is sent to the new-upper page.
        showPage(context, CCR.NewUpperComponent.NAME, "action_star_new_upper_activity", paramsMap);
    }

    public static void navigateToBrand(Context context, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_adzone_iden", adzoneIden);
        // The one- and two-argument overloads share the action; the second adds key_brand_id.
        showPage(context, CCR.BrandComponent.NAME, "action_star_brand_activity", paramsMap);
    }

    public static void navigateToBrand(Context context, String brand_id, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_brand_id", brand_id);
        paramsMap.put("key_adzone_iden", adzoneIden);
        showPage(context, CCR.BrandComponent.NAME, "action_star_brand_activity", paramsMap);
    }

    public static void navigateToBrandList(Context context) {
        // Null params: the brand list takes no adzone.
        showPage(context, CCR.BrandComponent.NAME, "action_star_brand_list_activity", null);
    }

    public static void navigateToSpecialSale(BaseActivity activity) {
        // With no params, this opens the coupon details action, not the special sale activity that
        // the Context overload opens.
        showPage(activity, CCR.SpecialSaleComponent.NAME, "action_star_coupon_details_activity", null);
    }

    public static void navigateToSpecialSale(BaseActivity activity, String couponPageTitle, String coupons, String entrance, String adzoneIden) {
        ArrayMap<String, Object> paramsMap = new ArrayMap<>();
        paramsMap.put("key_get_coupon_page_title", couponPageTitle);
        paramsMap.put("key_get_coupons", coupons);
        paramsMap.put("key_entrance", entrance);
        paramsMap.put("key_adzone_iden", adzoneIden);
        // The coupons value is a caller-supplied string, stored unchanged under key_get_coupons.
        showPage(activity, CCR.SpecialSaleComponent.NAME, "action_star_coupon_details_activity", paramsMap);
    }

    /**
     * Fire and forget: the CC call is built with the context from getContextSafe, subscribed on
     * the computation scheduler, and its result is discarded, so callers cannot learn whether the
     * page opened. Several callers pass null or empty params.
     */
    public static void showPage(Context context, String componentName, String actionName, Map<String, Object> params) {
        CCHelper.create(CC.obtainBuilder(componentName)
                .setContext(getContextSafe(context))
                .setActionName(actionName)
                .addParams(params))
                .subscribeOn(Schedulers.computation())
                .subscribe();
    }

    /**
     * Uses the same builder as showPage but adds only observeOn(main thread) and returns. Nothing
     * here subscribes, so the caller must subscribe to get the CCResult.
     */
    public static Single<CCResult> showPageForResult(Context context, String componentName, String actionName, Map<String, Object> params) {
        return CCHelper.create(CC.obtainBuilder(componentName)
                .setContext(getContextSafe(context))
                .setActionName(actionName)
                .addParams(params)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null context falls back to AppUtil.getApp, so a page requested from a null caller starts
     * from the application object instead.
     */
    public static Context getContextSafe(Context context) {
        return context == null ? AppUtil.getApp() : context;
    }

    /**
     * Routes with the adzone that the params carry (push routes set it), or "" when they carry none.
     */
    public static void navigationRoute(Context context, RouterParams params) {
        // With null params, this passes an empty adzone, and the three-argument overload then
        // returns without routing.
        navigationRoute(context, params, params == null || params.getAdzoneIden() == null ? "" : params.getAdzoneIden());
    }

    public static void navigationRoute(Context context, RouterParams params, String adzoneIden) {
        // A null params or an empty id returns before anything is logged or opened.
        if (params == null || StringUtil.isEmpty(params.getId())) {
            return;
        }

        // Logged at error level under the id tag, even for normal routes.
        Logger.t("navigationRoute=id=").e(params.getId() + "");
        try {
            // Each typed case serializes the whole params to JSON and parses it back with a
            // TypeToken, turning the untyped data payload into the params class for that id.
            switch (params.getId()) {
                case "1002":
                    RouterParams<HomeTabRouterParams> homeTabRouter = GsonConverter.getGson().fromJson(GsonConverter.getGson().toJson(params),
                            new TypeToken<RouterParams<HomeTabRouterParams>>() {}.getType());
                    // Uses the adzoneIden argument, not a value from the data.
                    CommonRouter.navigateToHomePageTab(context, homeTabRouter.getData().getTabPosition(), adzoneIden);
                    break;
                case "1003":
                    RouterParams<CommonWebRouterParams> commonWebRouterParams = GsonConverter.getGson().fromJson(GsonConverter.getGson().toJson(params),
                            new TypeToken<RouterParams<CommonWebRouterParams>>() {}.getType());
                    CommonWebRouterParams commonWebParams = commonWebRouterParams.getData();
                    // Uses the adzone stored in the web data, so the adzoneIden argument is
                    // ignored for this id. An Ali URL in the data still goes to the trade page.
                    CommonRouter.navigateToCommonWebView(context, commonWebParams.getUrl(), commonWebParams.isNeedLogin(),
                            commonWebParams.isHideActionBar(), commonWebParams.isHasShare(), commonWebParams.getAdzoneIden());
                    break;
                case "1004":
                    RouterParams<AlibcTradeRouterParams> pidRouterParams = GsonConverter.getGson().fromJson(GsonConverter.getGson().toJson(params),
                            new TypeToken<RouterParams<AlibcTradeRouterParams>>() {}.getType());
                    AlibcTradeRouterParams pidParams = pidRouterParams.getData();
                    // The cast runs only on this branch. A Context that is not a BaseActivity
                    // throws ClassCastException, which the catch below prints, and nothing opens.
                    // The int literal 0 selects the Context-and-int overload, which sends
                    // key_item_id as "0".
                    if (pidParams.isNeedChangeUrl()) {
                        navigateToAliTradePageWithChange((BaseActivity) context, pidParams.getNummId(), pidParams.getActivityID(),
                                pidParams.getAdzoneIden(), pidParams.isNeedTaoBaoToken(), 0);
                    } else {
                        // Direct-URL trade page with the adzone and token flag from the data.
                        navigateToAliTradePage(context, pidParams.getUrl(), pidParams.getAdzoneIden(), pidParams.isNeedTaoBaoToken());
                    }
                    break;
                case "1001":
                    RouterParams<ProductDetailRouterParams> routerParams = GsonConverter.getGson().fromJson(GsonConverter.getGson().toJson(params),
                            new TypeToken<RouterParams<ProductDetailRouterParams>>() {}.getType());
                    ProductDetailRouterParams productDetailParams = routerParams.getData();
                    // The session id is empty, and the adzone comes from the data rather than from
                    // the argument.
                    navigateToProductDetail(context, productDetailParams.getProductId(), "",
                            productDetailParams.getFromPageName(), productDetailParams.getAdzoneIden());
                    break;
                case "6":
                    // Ignores both the data and the adzoneIden argument: it always sends cid 0,
                    // session 0 and the seckill adzone.
                    CommonRouter.navigateToSeckill(context, 0, 0, CommonRouter.SECKILL_DETAILS);
                    break;
                case "4":
                    RouterParams<BrandDetailRouterParams> bernd = GsonConverter.getGson().fromJson(GsonConverter.getGson().toJson(params),
                            new TypeToken<RouterParams<BrandDetailRouterParams>>() {}.getType());
                    // Only the brand id is read from the data; the adzone is the argument.
                    CommonRouter.navigateToBrandDetails(context, bernd.getData().getBrandId(), adzoneIden);
                    break;
                case "3":
                    // Ids "1", "2", "3" and "5" ignore any data and forward only adzoneIden.
                    CommonRouter.navigateToBrand(context, adzoneIden);
                    break;
                case "1":
                    CommonRouter.navigateToSpecialSale(context, adzoneIden);
                    break;
                case "2":
                    CommonRouter.navigateNewUpper(context, adzoneIden);
                    break;
                case "5":
                    // Id "5" opens home tab index 2.
                    CommonRouter.navigateToHomePageTab(context, 2, adzoneIden);
                    break;
                default:
                    // Any unmatched id falls back to error_link, opened in a web view with an
                    // empty adzone; the switch compares strings exactly, so ids differing only in
                    // case or spacing also end here. With no error_link, nothing happens.
                    String error_link = params.getError_link();
                    if (!StringUtil.isEmpty(error_link)) {
                        navigateToCommonWebView(context, error_link, false, false, "");
                    }
            }

        } catch (Exception e) {
            // Parse errors, a null data payload and a failed cast are all printed and swallowed,
            // so a malformed route does nothing and the caller gets no signal.
            e.printStackTrace();
        }

    }

    //adzoneId 特殊处理
    public static String getZoneName(String zone) {

        // Null or empty input gives the fallback label, the same text returned at the end for an
        // unmatched identifier, so callers cannot tell a missing identifier from an unknown one.
        if (zone == null || TextUtils.isEmpty(zone)) {
            return "无";
        }
        // A plain equals chain in which the first match returns. All the values checked are
        // distinct, so the order does not change the result; for example, "34" returns the seckill
        // label, which BRAND_TO_DETAILS also gets.
        if (zone.equals("1")) {
            return "安卓-首页-今日推荐";
        }
        if (zone.equals("2")) {
            return "安卓-首页-banner位1";
        }
        if (zone.equals("3")) {
            return "安卓-首页-banner位2";
        }
        if (zone.equals("4")) {
            return "安卓-首页-首页弹窗";
        }
        if (zone.equals("5")) {
            return "安卓-首页-新用户弹窗";
        }
        if (zone.equals("6")) {
            return "安卓-首页-排行榜";
        }
        if (zone.equals("7")) {
            return "安卓-首页-图文导航1.1";
        }
        if (zone.equals("8")) {
            return "安卓-首页-图文导航1.2";
        }
        if (zone.equals("9")) {
            return "安卓-首页-图文导航1.3";
        }
        if (zone.equals("10")) {
            return "安卓-首页-图文导航1.4";
        }
        if (zone.equals("11")) {
            return "安卓-首页-图文导航1.5";
        }
        if (zone.equals("12")) {
            return "安卓-首页-图文导航2.1";
        }
        if (zone.equals("13")) {
            return "安卓-首页-图文导航2.2";
        }
        if (zone.equals("14")) {
            return "安卓-首页-一元购";
        }
        if (zone.equals("15")) {
            return "安卓-首页-图文导航2.4";
        }
        if (zone.equals("16")) {
            return "安卓-首页-图文导航2.5";
        }
        if (zone.equals("17")) {
            return "安卓-首页-图片广告1.大";
        }
        if (zone.equals("18")) {
            return "安卓-首页-图片广告1.小";
        }
        if (zone.equals("19")) {
            return "安卓-首页-图片广告1.2.1";
        }
        if (zone.equals("20")) {
            return "安卓-首页-图片广告1.2.2";
        }
        if (zone.equals("21")) {
            return "安卓-首页-图片广告1.3.1";
        }
        if (zone.equals("22")) {
            return "安卓-首页-图片广告1.3.2";
        }
        if (zone.equals("23")) {
            return "安卓-首页-图片广告1.3.3";
        }
        if (zone.equals("24")) {
            return "安卓-首页-图片广告2.大";
        }
        if (zone.equals("25")) {
            return "安卓-首页-图片广告2.小";
        }
        if (zone.equals("26")) {
            return "安卓-首页-图片广告2.2.1";
        }
        if (zone.equals("27")) {
            return "安卓-首页-图片广告2.2.2";
        }
        if (zone.equals("28")) {
            return "安卓-首页-图片广告2.3.1";
        }
        if (zone.equals("29")) {
            return "安卓-首页-图片广告2.3.2";
        }
        if (zone.equals("30")) {
            return "安卓-首页-图片广告2.3.3";
        }
        if (zone.equals("31")) {
            return "安卓-首页-新用户专享";
        }
        if (zone.equals("32")) {
            return "安卓-首页-商品模块";
        }
        if (zone.equals("33")) {
            return "安卓-首页-白菜头条";
        }
        if (zone.equals("34")) {
            return "安卓-首页-秒杀";
        }
        if (zone.equals("35")) {
            return "安卓-首页-悬浮图片";
        }
        if (zone.equals("36")) {
            return "安卓-首页-淘口令弹窗";
        }
        if (zone.equals("37")) {
            return "安卓-首页-首页品牌";
        }
        if (zone.equals("38")) {
            return "安卓-首页-今日推荐专题";
        }
        if (zone.equals("39")) {
            return "安卓-首页-预售专区";
        }

        if (zone.equals("40")) {
            return "安卓-首页分类-分类banner";
        }
        if (zone.equals("41")) {
            return "安卓-首页分类-子分类本地";
        }
        if (zone.equals("42")) {
            return "安卓-首页分类-分类排行";
        }
        if (zone.equals("43")) {
            return "安卓-首页分类-分类商品";
        }
        if (zone.equals("44")) {
            return "安卓-搜索-搜索列表.本地";
        }
        if (zone.equals("45")) {
            return "安卓-搜索-搜索列表三方";
        }
        if (zone.equals("46")) {
            return "安卓-搜索-热门专题";
        }
        if (zone.equals("47")) {
            return "安卓-搜索-热搜词";
        }
        if (zone.equals("48")) {
            return "安卓-分类-商品分类.本地";
        }
        if (zone.equals("49")) {
            return "安卓-分类-商品分类三方";
        }
        if (zone.equals("50")) {
            return "安卓-分类-品牌分类";
        }
        if (zone.equals("51")) {
            return "安卓-特卖";
        }
        if (zone.equals("52")) {
            return "安卓-我的-我的收藏";
        }
        if (zone.equals("53")) {
            return "安卓-我的-我的足迹";
        }
        if (zone.equals("54")) {
            return "安卓-我的-我的消息";
        }
        if (zone.equals("55")) {
            return "安卓-我的-猜你喜欢";
        }
        if (zone.equals("56")) {
            return "安卓-我的-banner广告";
        }
        if (zone.equals("57")) {
            return "安卓-其他-推送";
        }
        if (zone.equals("58")) {
            return "安卓-其他-闪屏广告";
        }
        if (zone.equals("59")) {
            return "安卓-首页分类-子分类三方";
        }
        if (zone.equals("60")) {
            return "安卓-我的-我的活动";
        }
        if (zone.equals("61")){
            return "安卓-详情页-相似商品推荐";
        }
        if (zone.equals("62")){
            return "安卓-详情页-为你推荐";
        }
        // From here on, the chain compares against the named constants ("63" through "73") instead
        // of literals.
        if (zone.equals(BANNER_TO_DETAIL_3)) {
            return "安卓-首页-banner位3";
        }
        if (zone.equals(BANNER_TO_DETAIL_4)) {
            return "安卓-首页-banner位4";
        }
        if (zone.equals(BANNER_TO_DETAIL_5)) {
            return "安卓-首页-banner位5";
        }
        if (zone.equals(BANNER_TO_DETAIL_6)) {
            return "安卓-首页-banner位6";
        }
        if (zone.equals(BANNER_TO_DETAIL_7)) {
            return "安卓-首页-banner位7+";
        }


        // Each of these identifiers has its own label.
        if (zone.equals(PASSWORD_FIND_IT_FOR_YOU)) {
            return "安卓-淘口令-为您找到";
        }
        if (zone.equals(PASSWORD_GUESS_YOU_LIKE)) {
            return "安卓-淘口令-猜你喜欢";
        }
        if (zone.equals(PASSWORD_GOODS_SHELVES)) {
            return "安卓-淘口令-商品下架";
        }
        if (zone.equals(PASSWORD_NO_COUPON)) {
            return "安卓-淘口令-无优惠券";
        }

        if (zone.equals(PASSWORD_FIRST_ORDER_GIFT)) {
            return "安卓首单礼金";
        }

        if (zone.equals(PASSWORD_SEARCH_BANNER)) {
            return "安卓搜索banner";
        }

        // Reached for any other string, for example H5_TO_AUTH ("-10") or "0".
        return "无";
    }

}
