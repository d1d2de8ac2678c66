/*
 * Defines the string names that modules use to address each other. Each nested interface stands
 * for one component and gives its registered NAME, the action names it answers to, and the keys
 * under which parameters travel. Each NAME is built by getComponentName when its nested interface
 * is first initialized, so NAME values are fixed at run time but are not compile-time constants.
 * GlobalActionKey has no NAME and only gathers keys that several components share. Several keys
 * and actions reuse the same text in different interfaces, so the text of a key or action does not
 * by itself identify the interface it came from.
 */
package com.jalnerex.base.cc;

/**
 * Interface fields are implicitly public, static and final, and getComponentName is a static
 * interface method. None of this needs an instance, and no field can be reassigned.
 */
public interface CCR {

    /**
     * These two are the key texts under which a component name and an action name can be stored.
     * Being literal constant expressions, they are inlined into callers at compile time and may
     * appear in switch labels, unlike the NAME fields below.
     */
    String COMPONENT_NAME = "componentName";
    String ACTION_NAME = "actionName";

    /**
     * Builds "com.jalnerex.<domain>.<page>". For example, ("main", "MainComponent") gives
     * "com.jalnerex.main.MainComponent". Neither argument is checked, so a null becomes the
     * text "null" and an empty domain leaves two dots in a row.
     */
    static String getComponentName(String pageDoumin, String pageName) {
        // Each nested interface's NAME initializer calls this, so it runs once per interface, at
        // the moment that interface is initialized.
        return String.format("%s.%s.%s", "com.jalnerex", pageDoumin, pageName);
    }

    /**
     * 公用相关路由
     */
    interface CommonComponent {
        /**
         * This value comes from a method call, so it is not a compile-time constant. It cannot be
         * a switch case label or an annotation value, and reading it triggers initialization of
         * CommonComponent.
         */
        String NAME = getComponentName("common", "CommonComponent");
    }


    /**
     * 闪屏/规则/首页相关路由
     */
    interface MainComponent {

        String NAME = getComponentName("main", "MainComponent");

        //行为定义
        String ACTION_STAR_MAIN_PAGE = "component_action_star_main_page";

        String ACTION_GIO_STATISTICAL = "action_gio_statistical";
        //获取App 配置相应情况
        String ACTION_GET_APP_CONFIG = "action_get_app_config";
        String ACTION_GET_BOTTOM_DATA = "action_get_bottom_data";
        String ACTION_STAR_GUIDE_PAGE = "action_star_guide_page";
        String ACTION_STAR_GUIDE_NEW_PAGE = "action_star_guide_new_page";
        /**
         * The text "key_type" is the same as HybridComponent.KEY_TYPE,
         * CollectionComponent.KEY_TYPE and GlobalActionKey.KEY_TYPE, so as keys these four
         * constants are interchangeable.
         */
        String KEY_TYPE = "key_type";
        String KEY_REFRESH = "key_refresh";
        String KEY_PUSH_ROUTER_PARAMS = "key_push_router_params";
        String KEY_GIO = "key_gio";
        String KEY_GIO_VALUE = "key_gio_value";
        String KEY_APP_CONFIG = "key_app_config";
        //启动页跳转
        String ACTION_START_MIAN_PAGE = "action_start_mian_page";

        String ACTION_STAR_ADVERT_PAGE = "action_star_advert_page";
        /**
         * The constant name carries GIO but the text is "action_e_group_plan" without it. A
         * receiver has to compare against this constant or that exact text, not a spelling derived
         * from the field name.
         */
        String ACTION_GIO_E_GROUP_PLAN = "action_e_group_plan";

        String KEY_PAGES = "key_pages";
        String KEY_CHANNEL_NAME = "key_channel_name";
        /**
         * KEY_PLAN_ID has the text "key_id", not "key_plan_id", which makes it the same key as
         * HybridComponent.KEY_ID.
         */
        String KEY_PLAN_ID = "key_id";
        String KEY_CHANNEL_ID = "key_channel_id";

        String ACTION_GET_GOLD = "action_get_gold";
        //获取剪切版
        String ACTION_GET_CLIP_BOARD_INFO = "action_get_clip_board_info";
        String KEY_CLIP_BOARD = "key_clip_board";
        //获取夺宝相关
        String ACTION_GET_DUTY_INFO = "action_get_duty_info";
        String KEY_GET_DUTY_INFO = "key_get_duty_info";
        String KEY_GET_DUTY_ID = "key_get_duty_id";
        String ACTION_CHECK_NEW_PASSWORD = "action_check_new_password";
        //强制清除统计
        String KEY_FORCE_CLEAR = "key_force_clear";
    }


    /**
     * 首页相关路由
     */
    interface HomeComponent {

        String NAME = getComponentName("home", "HomeComponent");

        String ACTION_GET_HOMEFRAGMENT = "action_get_homefragment";

    }

    /**
     * 推荐相关路由
     */
    interface RecommendComponent {

        String NAME = getComponentName("recommend", "RecommendComponent");

        String ACTION_GET_INDEX_RECOMMEND_FRAGMENT = "action_get_index_recommend_fragment";//获取主页的fragment
        /**
         * This is a separate action string from ACTION_GET_INDEX_RECOMMEND_FRAGMENT above.
         * KEY_GET_ITEM_NAME below is the only key this component declares.
         */
        String ACTION_GET_ITEM_RECOMMEND_FRAGMENT = "action_get_item_recommend_fragment";

        String ACTION_GET_RECOMMEND_DATA = "action_get_recommend_data";

        String KEY_GET_ITEM_NAME = "key_get_item_name";

    }

    /**
     * 搜索相关路由
     */
    interface SearchComponent {
        String NAME = getComponentName("search", "SearchComponent");
        //行为定义
        String ACTION_STAR_SEARCH_ACTIVITY = "action_star_search_activity";
        String ACTION_RECORD_SEARCH_KEY_WORD = "action_record_search_key_word";
        String ACTION_STAR_SEARCH_LIST_ACTIVITY = "action_star_search_list_activity";
        //key定义
        String KEY_SEARCH_HINT = "key_search_hint";
        String KEY_SEARCH_KEY_WORD = "key_search_key_word";
        /**
         * The two VALUE_SEARCH_STATUS_ constants below are plain ints, 1 and 2, and are the only
         * int constants in this file. Everything else here is a String.
         */
        String KEY_SEARCH_PAGE_STATUS = "key_search_page_status";

        //显示待选项页面
        int VALUE_SEARCH_STATUS_OPTIONS = 1;
        //显示搜索内容页面
        int VALUE_SEARCH_STATUS_SUGGESTION = 2;
        String KEY_SEARCH_TYPE = "key_search_type";
        /**
         * KEY_WORD, KEY_ACT, KEY_NUMIID_ID, KEY_WORD_ID and KEY_PRODUCT_ID have the same texts as
         * the same-named keys in ProductComponent. Parameters filled with one interface's
         * constants are therefore found with the other's.
         */
        String KEY_WORD = "key_word";
        String KEY_ACT = "key_act";
        String KEY_NUMIID_ID = "key_numiid_id";
        String KEY_WORD_ID = "key_word_id";
        String KEY_SECKILL = "key_seckill";
        String KEY_CID = "key_cid";
        /**
         * The text is "key_session_id". ProductComponent's session key is spelled differently, so
         * the two do not match.
         */
        String KEY_SESSION_ID = "key_session_id";
        String KEY_PRODUCT_ID = "key_product_id";
        String KEY_INFO_ID = "key_info_id";
    }

    /**
     * 商品组件路由
     */
    interface ProductComponent {
        String NAME = getComponentName("product", "ProductComponent");
        //行为定义
        String ACTION_STAR_PRODUCT_DETAIL_ACTIVITY = "action_star_product_detail_activity";
        String ACTION_RECORD_SHARE = "action_record_share";
        String ACTION_START_SECKILL_ACTIVITY = "action_start_seckill_activity";
        String ACTION_START_SECKILL_SEARCH_ACTIVITY = "action_start_seckill_search_activity";
        String ACTION_SHARE_DATA = "action_share_data";
        String ACTION_EXPEND_OPPORTUNITY = "action_expend_opportunity";
        String ACTION_GET_OPPORTUNITY = "action_get_opportunity";

        String KEY_USER_TYPE = "key_user_type";
        String KEY_SUPER_CATEGORY = "key_super_category";
        String KEY_ENTRANCE = "key_entrance";
        String KEY_PAGE_NAME = "key_page_name";
        String KEY_WORD = "key_word";
        String KEY_WORD_ID = "key_word_id";
        /**
         * The text is "ket_session_id", which differs from SearchComponent.KEY_SESSION_ID
         * ("key_session_id"). Because string comparison is exact, a value stored under one of them
         * is not found under the other.
         */
        String KET_SESSION_ID = "ket_session_id";
        String KEY_ACT = "key_act";
        String KEY_PRODUCT_ID = "key_product_id";
        String KEY_NUMIID_ID = "key_numiid_id";
        String KEY_SECKILL_TYPE = "key_seckill_type";
        String KEY_SECKILL_REMIND_STATUS = "key_seckill_remind_status";
        /**
         * Same text "key_bean" as GlobalActionKey.KEY_BEAN, so either constant names the same
         * parameter.
         */
        String KEY_BEAN = "key_bean";

        String ACTION_CHANGE_SECKILL_REMIND = "action_change_seckill_remind";
        String KEY_IS_CUSTOM = "key_is_custom";


        String ACTION_START_EXCLUSIVE_CUSTOM_ACTIVITY = "action_start_exclusive_custom_activity";
        String ACTION_TRACK_EVENT = "action_track_event";
        String ACTION_SUCCESS_ZERO_BUY = "action_success_zero_buy";

        String KEY_RECOMMEND_CLICK_TYPE = "key_recommend_click_type";
        String KEY_RECOMMEND_LAYOUT_TYPE = "key_recommend_layout_type";

    }

    /**
     * 混合组件路由
     */
    interface HybridComponent {
        /**
         * This field sits before NAME, unlike the other interfaces. The order has no effect here
         * because no field in this interface reads another.
         */
        String PAGE_TAG_SECKILL = "page_tag_seckill";
        String NAME = getComponentName("hybrid", "HybridComponent");
        //行为定义
        String ACTION_STAR_COMMON_WEBVIEW_ACTIVITY = "action_star_common_webview_activity";
        String ACTION_GET_COMMON_WEBVIEW_FRAGMENT = "action_get_common_webview_fragment";
        String ACTION_GET_NEW_UPPER_WEBVIEW_FRAGMENT = "action_get_new_upper_webview_fragment";
        String ACTION_GET_WELFARE_FRAGMENT = "action_get_welfare_fragment";
        String ACTION_GET_INVITE_FRIEND = "action_get_invite_friend";
        String ACTION_STAR_DEFAULT_WEBVIEW_ACTIVITY = "action_star_default_webview_activity";
        String KEY_WEB_URL = "key_web_url";
        String KEY_HAS_SHARE = "key_has_share";
        String KEY_HIDE_ACTION_BAR = "key_hide_action_bar";
        /**
         * "key_type" again, shared with MainComponent, CollectionComponent and GlobalActionKey.
         */
        String KEY_TYPE = "key_type";
        String KEY_INVITE_FRIEND = "key_invite_friend";
        String KEY_AUTO_REFRESH = "key_auto_refresh";
        String KEY_PAGE_TAG = "key_page_tag";
        String KEY_CONTENT = "key_content";

        String ACTION_START_COMPETITION_SITE = "action_start_competition_site";//游戏赛事详情
        String ACTION_START_GAME_TEAM = "action_start_game_team";//游戏战队中心
        String ACTION_START_GAME_INDEX = "action_start_game_index";//游戏首页
        String ACTION_START_MATCH_CREATE_TEAM = "action_start_match_create_team";//创建战队
        String ACTION_START_BONUS_PAGE = "action_start_bonus_page";//积分页面
        String ACTION_START_POWER_CENTER = "action_start_power_center";

        String KEY_CHANNEL = "key_channel";
        String KEY_ID = "key_id";
        /**
         * Same text "key_adzone_iden" as GlobalActionKey.KEY_ADZONE_IDEN.
         */
        String KEY_ADZONE_IDEN = "key_adzone_iden";
    }

    /**
     * 专场 相关路由
     */
    interface SpecialSaleComponent {
        /**
         * The domain segment "special_sale" contains an underscore, giving
         * "com.jalnerex.special_sale.SpecialSaleComponent". customer_service, user_center,
         * message_center and the *_message domains follow the same form, while "pageviewer" and
         * "footprint" are written as one word.
         */
        String NAME = getComponentName("special_sale", "SpecialSaleComponent");
        //行为定义
        String ACTION_GET_SPECIALSALE_FRAGMENT = "action_get_specialsale_fragment";
        String ACTION_STAR_COUPON_DETAILS_ACTIVITY = "action_star_coupon_details_activity";
        String ACTION_STAR_SPECIALSALE_PRODUCT_LIST_ACTIVITY = "action_star_specialsale_product_list_activity";
        String ACTION_STAR_SPECIAL_SALE_ACTIVITY = "action_star_special_sale_activity";
        String KEY_GET_CATE_POJO = "key_get_cate_pojo";
        String KEY_GET_COUPONS = "key_get_coupons";
        /**
         * Same text "key_entrance" as ProductComponent.KEY_ENTRANCE.
         */
        String KEY_ENTRANCE = "key_entrance";
        String KEY_GET_COUPON_PAGE_TITLE = "key_get_coupon_page_title";
    }

    /**
     * 分类路由
     */
    interface CategoryComponent {
        String NAME = getComponentName("category", "CategoryComponent");
        String ACTION_GET_CATEGORY_FRAGMENT = "action_get_category_fragment";
        /**
         * This brand-list fragment action belongs to CategoryComponent. Its text differs from
         * BrandComponent.ACTION_GET_BRAND_FRAGMENT and
         * BrandComponent.ACTION_STAR_BRAND_LIST_ACTIVITY, so they are three separate actions.
         */
        String ACTION_GET_BRAND_LIST_FRAGMENT = "action_get_brand_list_fragment";
        String ACTION_STAR_CATEGORY_ACTIVITY = "action_star_category_activity";
        String ACTION_STAR_BRAND_DETAILS_ACTIVITY = "action_star_brand_details_activity";
        String KEY_INDEX = "key_index";
        String KEY_CLASS = "key_class";
        String KEY_SUB_CATE_ID = "key_sub_cate_id";
        String KEY_CATE_ID = "key_cate_id";
        String KEY_GET_BRAND_ID = "key_get_brand_id";
        String KEY_WHERE_COME_IN = "key_where_come_in";
    }


    /**
     * 阿里百川 相关路由
     */
    interface AlibcComponent {
        /**
         * The domain segment is "alibctrade", not the interface name, so the full name is
         * "com.jalnerex.alibctrade.AlibcComponent".
         */
        String NAME = getComponentName("alibctrade", "AlibcComponent");
        //行为定义
        String ACTION_STAR_ALITRADE_PAGE = "action_star_alitrade_page";
        String ACTION_STAR_ALITRADE_IS_AUTH = "action_star_alitrade_is_auth";
        String ACTION_STAR_LOGIN_OUT_ALIBC = "action_star_login_out_alibc";
        String ACTION_STAR_ALITRADE_LOGIN_AUTH = "action_star_alitrade_login_auth";
        String ACTION_STAR_ALITRADE_PAGE_AUTH = "action_star_alitrade_page_auth";
        /**
         * Keys in this interface all carry their own "key_" texts except KEY_WORD_ID at the end.
         */
        String KEY_ALI_URL = "key_ali_url";
        String KEY_ORDER_TYPE = "key_order_type";
        String KEY_ALI_AUTH = "key_ali_auth";
        String KEY_NEED_TAOBAO_TOKEN = "key_need_taobao_token";
        String KEY_IS_AUTH = "key_is_auth";
        String KEY_NEED_CHANGE_URL = "key_need_change_url";
        String KEY_CHANGE_URL_ID = "key_change_url_id";

        String ACTION_STAR_ALITRADE_ORDERS_PAGE = "action_star_alitrade_orders_page";

        String KEY_COUPON_PRICE = "key_coupon_price";
        String KEY_ITEM_ID = "key_item_id";
        String KEY_LOCAL = "key_local";
        String KEY_TITLE = "key_title";
        String KEY_NUM_IID = "key_num_iid";
        /**
         * The text is upper case "KEY_WORD_ID", not the lower-case "key_word_id" used by
         * SearchComponent and ProductComponent. String equality is case-sensitive, so these are
         * two different keys.
         */
        String KEY_WORD_ID = "KEY_WORD_ID";
    }

    /**
     * 统计相关路由
     */
    interface StatisticsComponent {
        /**
         * The domain segment "statistics" yields "com.jalnerex.statistics.StatisticsComponent".
         */
        String NAME = getComponentName("statistics", "StatisticsComponent");
        //行为定义
        String ACTION_SEND_SEARCH_MSG = "action_send_search_msg";
        String ACTION_SEND_SID_MSG = "action_send_sid_msg";
        String ACTION_SEND_SEARCH_PRODUCT_MSG = "action_send_search_product_msg";
        String ACTION_SEND_TAOKOULING_MSG = "action_send_taokouling_msg";
        String KEY_GET_PARAMS = "key_get_params";
    }


    /**
     * 客服页相关路由
     */
    interface CustomerServiceComponent {
        /**
         * The domain segment "customer_service" yields
         * "com.jalnerex.customer_service.CustomerServiceComponent".
         */
        String NAME = getComponentName("customer_service", "CustomerServiceComponent");
        String ACTION_OPEN_CUSTOMER_SERVICE_PAGE = "action_open_customer_service_page";
        String ACTION_CLEAR_CUSTOMER_SERVICE_RECORD = "action_clear_customer_service_record";
        String KEY_ORIGIN_PAGE_INFO = "key_origin_page_info";
    }

    /**
     * 反馈相关路由
     */
    interface FeedbackComponent {
        String NAME = getComponentName("feedback", "FeedbackComponent");
        String ACTION_STAR_FEEDBACK_ACTIVITY = "action_star_feedback_activity";
        String KEY_GET_PRODUCT_INFO = "key_get_product_info";
    }


    /**
     * 收藏页相关路由
     */
    interface CollectionComponent {
        String NAME = getComponentName("collection", "CollectionComponent");
        String ACTION_CHANGE_COLOECTION_STATUS = "action_change_coloection_status";
        String ACTION_STAR_COLLECTION_ACTIVITY = "action_star_collection_activity";
        String KEY_ITEMS_ID = "key_items_id";
        String KEY_TYPE = "key_type";
        /**
         * The text "key_numm_id" is distinct from SearchComponent and ProductComponent's
         * "key_numiid_id" and from AlibcComponent's "key_num_iid". Each spelling is a separate
         * key.
         */
        String KEY_NUMM_ID = "key_numm_id";
    }


    /**
     * 用户中心页相关路由
     */
    interface UserCenterComponent {
        /**
         * The domain segment "user_center" yields "com.jalnerex.user_center.UserCenterComponent".
         */
        String NAME = getComponentName("user_center", "UserCenterComponent");

        String ACTION_GET_USER_CENTER_FRAGMENT = "action_get_user_center_fragment";
        String ACTION_GET_USER_CENTER_MSG = "action_get_user_center_msg";
        String KEY_GET_USER_CENTER_MSG = "key_get_user_center_msg";

        String ACTION_GET_SIGN_IN_MSG = "action_get_sign_in_msg";
        String KEY_GET_SIGN_IN_MSG = "key_get_sign_in_msg";
    }


    /**
     * 登陆相关路由
     */
    interface AuthComponent {
        String NAME = getComponentName("auth", "AuthComponent");
        //行为定义
        String ACTION_AUTH_OUT = "action_auth_out";
        String ACTION_STAR_LOG_OFF_ACTIVITY = "action_star_log_off_activity";
        String ACTION_AUTO_AURH = "action_auto_aurh";
        String ACTION_START_AUTH_ACTIVITY = "action_start_auth_activity";
        String ACTION_START_AUTH_ACTIVITY_FOR_RESULT = "action_start_auth_activity_for_result";
        String ACTION_GET_AUTH_STATUS = "action_get_auth_status";
        /**
         * PushComponent declares a parallel set of observer add and delete actions and
         * component-name and action-name keys, with "push" in place of "auth". The texts differ
         * between the two sets.
         */
        String ACTION_ADD_LOGIN_OBSERVER = "action_add_login_observer";
        String ACTION_DEL_LOGIN_OBSERVER = "action_del_login_observer";
        String KEY_AUTH_OBSERVER_COMPONENT_NAME = "key_auth_observer_component_name";
        String KEY_AUTH_OBSERVER_ACTION_NAME = "key_auth_observer_action_name";
        String ACTION_UPDATE_AVATAR_URL = "action_update_avatar_url";
        String KEY_UPDATE_MSG = "key_update_msg";
        String KEY_GET_MSG = "key_get_msg";
        /**
         * These two keys use the spelling "waitting" in both the constant name and the text, and
         * callers must match it exactly.
         */
        String KEY_WAITTING_ACTION = "key_waitting_action";
        String KEY_WAITTING_COMPONENT_NAME = "key_waitting_component_name";
        String KEY_GET_AUTO_AUTH_CODE = "key_get_auto_auth_code";
    }


    /**
     * 榜单相关路由
     */
    interface RankComponent {
        /**
         * The domain segment "rank" yields "com.jalnerex.rank.RankComponent".
         */
        String NAME = getComponentName("rank", "RankComponent");
        String ACTION_STAR_RANK_ACTIVITY = "action_star_rank_activity";
        String ACTION_SECOND_STAR_RANK_ACTIVITY = "action_second_star_rank_activity";
        String KEY_SECOND_RANK_TAB = "key_second_rank_tab";
    }


    /**
     * 设置(含安全设置)相关路由
     */
    interface SettingsComponent {
        /**
         * The domain segment "settings" yields "com.jalnerex.settings.SettingsComponent".
         */
        String NAME = getComponentName("settings", "SettingsComponent");
        String ACTION_STAR_SETTINGS_ACTIVITY = "action_star_settings_activity";
        String ACTION_STAR_PUSH_SETTING_ACTIVITY = "action_star_push_setting_activity";
        String ACTION_STAR_APPEAL_ACTIVITY = "action_star_appeal_activity";
        String ACTION_STAR_PERMISSION_ACTIVITY = "action_star_permission_activity";
        String ACTION_STAR_SIGN_REMIND_ACTIVITY = "action_star_sign_remind_activity";
        String ACTION_GET_CACHE_IDENTIFY = "action_get_cache_identify";
        String ACTION_SET_IDENTIFY = "action_set_identify";
        String KEY_GET_IDENTIFY = "key_get_identify";
    }

    /**
     * 推送相关路由
     */
    interface PushComponent {
        String NAME = getComponentName("push", "PushComponent");
        String ACTION_GET_PUSH_NOTICE = "action_get_push_notice";
        String KEY_GET_PUSH_NOTICE = "key_get_push_notice";
        /**
         * The text differs from AuthComponent.ACTION_ADD_LOGIN_OBSERVER, so a receiver can tell
         * the two observer registrations apart by action text alone.
         */
        String ACTION_ADD_PUSH_OBSERVER = "action_add_push_observer";
        String ACTION_DEL_PUSH_OBSERVER = "action_del_push_observer";
        String KEY_PUSH_OBSERVER_COMPONENT_NAME = "key_push_observer_component_name";
        String KEY_PUSH_OBSERVER_ACTION_NAME = "key_push_observer_action_name";
        String ACTION_GET_RID = "action_get_rid";
        String KEY_GET_RID = "key_get_rid";
        String ACTION_CLEAR_NOT_VIEWED_MSG = "action_clear_not_viewed_msg";
        String KEY_MSG_TYPE = "key_msg_type";
        String KEY_GET_PUSH_MESSAGE = "key_get_push_message";

    }

    /**
     * 消息中心相关路由
     */
    interface MessageCenterComponent {
        /**
         * The domain segment "message_center" yields
         * "com.jalnerex.message_center.MessageCenterComponent".
         */
        String NAME = getComponentName("message_center", "MessageCenterComponent");
        String ACTION_OPEN_MESSAGE_CENTER_ACTIVITY = "action_open_message_center_activity";
        String KEY_MESSAGE_NOTICE = "key_message_notice";
    }

    /**
     * 活动相关路由
     */
    interface ActivitiesComponent {
        /**
         * The registered name is "com.jalnerex.activity.ActivityComponent". It does not
         * follow the interface name ActivitiesComponent, so senders must use this NAME rather than
         * build the string themselves.
         */
        String NAME = getComponentName("activity", "ActivityComponent");
        /**
         * This is the only action declared for the component named by the NAME above.
         */
        String ACTION_OPEN_ACTIVITY_PAGE = "action_open_activity_page";
    }


    /**
     * 反馈消息相关路由
     */
    interface FeedbackMessageComponent {
        /**
         * The domain segment "feedback_message" differs from FeedbackComponent's "feedback", so
         * these are two separate component names.
         */
        String NAME = getComponentName("feedback_message", "FeedbackMessageComponent");
        String ACTION_OPEN_FEEDBACK_MESSAGE_ACTIVITY = "action_open_feedback_message_activity";
    }

    /**
     * 白菜消息相关路由
     */
    interface BaiCaiMessageComponent {
        /**
         * The domain segment "baicai_message" yields
         * "com.jalnerex.baicai_message.BaiCaiMessageComponent".
         */
        String NAME = getComponentName("baicai_message", "BaiCaiMessageComponent");
        String ACTION_OPEN_BAICAI_MESSAGE_ACTIVITY = "action_open_baicai_message_activity";
    }

    /**
     * 系统消息相关路由
     */
    interface SystemMessageComponent {
        /**
         * The domain segment "system_message" yields
         * "com.jalnerex.system_message.SystemMessageComponent".
         */
        String NAME = getComponentName("system_message", "SystemMessageComponent");
        String ACTION_OPEN_SYSTEM_MESSAGE_ACTIVITY = "action_open_system_message_activity";
    }

    /**
     * 分享相关路由
     */
    interface ShareComponent {
        String NAME = getComponentName("share", "ShareComponent");
        String ACTION_OPEN_SHARE_ACTIVITY = "action_open_share_activity";
        String KEY_GET_SHARE_INFO = "key_get_share_info";
        /**
         * Same text "key_product_id" as the KEY_PRODUCT_ID keys in SearchComponent and
         * ProductComponent.
         */
        String KEY_PRODUCT_ID = "key_product_id";

        /**
         * Same text as ProductComponent.ACTION_SHARE_DATA. The action string alone cannot tell the
         * two apart; only the component name used with it can.
         */
        String ACTION_SHARE_DATA = "action_share_data";

        String ACTION_OPEN_SHARE_TASK_ACTIVITY = "action_open_share_task_activity";
    }

    /**
     * 图片/视频浏览相关路由
     */
    interface PageViewerComponent {
        /**
         * The domain segment "pageviewer" is written as one word, giving
         * "com.jalnerex.pageviewer.PageViewerComponent".
         */
        String NAME = getComponentName("pageviewer", "PageViewerComponent");
        String ACTION_STAR_PAGE_VIEWER_ACTIVITY = "action_star_page_viewer_activity";
        String KEY_GET_IMAGE_URLS = "key_get_image_urls";
        String KEY_GET_VIDEO_URL = "key_get_video_url";
        String KEY_GET_VIEWER_POSITION = "key_get_viewer_position";
    }


    /**
     * 新人相关路由
     */
    interface NewUpperComponent {
        /**
         * The domain segment "new_upper" yields "com.jalnerex.new_upper.NewUpperComponent".
         * HybridComponent separately declares ACTION_GET_NEW_UPPER_WEBVIEW_FRAGMENT, whose text
         * differs from the fragment action here.
         */
        String NAME = getComponentName("new_upper", "NewUpperComponent");

        String ACTION_GET_NEW_UPPER_FRAGMENT = "action_get_new_upper_fragment";
        String ACTION_STAR_NEW_UPPER_ACTIVITY = "action_star_new_upper_activity";
    }

    /**
     * 足迹相关路由
     */
    interface FootPrintComponent {
        /**
         * The domain segment "footprint" is written as one word, giving
         * "com.jalnerex.footprint.FootPrintComponent".
         */
        String NAME = getComponentName("footprint", "FootPrintComponent");

        String ACTION_ADD_FOOT_PRINT = "action_add_foot_print";

        String KEY_GET_ID = "key_get_id";

        String ACTION_STAR_FOOT_PRINT_PAGE = "action_star_foot_print_page";
    }

    /**
     * 品牌相关路由
     */
    interface BrandComponent {
        /**
         * BrandComponent is a separate component name from CategoryComponent, even though
         * CategoryComponent also declares brand-related actions.
         */
        String NAME = getComponentName("brand", "BrandComponent");

        String ACTION_STAR_BRAND_ACTIVITY = "action_star_brand_activity";

        String ACTION_STAR_BRAND_LIST_ACTIVITY = "action_star_brand_list_activity";

        String KEY_BRAND_ID = "key_brand_id";

        String ACTION_GET_BRAND_FRAGMENT = "action_get_brand_fragment";
    }

    /**
     * 测试相关路由
     */
    interface TestComponent {
        /**
         * The domain segment "test" yields "com.jalnerex.test.TestComponent".
         */
        String NAME = getComponentName("test", "TestComponent");
        //行为定义

        String ACTION_GET_EMPTY_FRAGMENT = "action_get_empty_fragment";
        String KEY_EMPTY_FRAGMENT_PAGE = "key_empty_fragment_page";
        String ACTION_STAR_TEST_ACTIVITY = "action_star_test_activity";
    }


    /**
     * 全局路由Key
     */
    interface GlobalActionKey {

        /**
         * GlobalActionKey has no NAME and calls no method, so every field in it is a literal
         * compile-time constant, unlike the NAME fields in the interfaces above.
         */
        String KEY_PARAMS_CREATE_FRAGMENT = "key_params_create_fragment";//创建fragment的参数
        String KEY_GET_FRAGMENT = "key_get_fragment"; //获取fragment的参数

        /**
         * Same text "key_type" as the KEY_TYPE keys in MainComponent, HybridComponent and
         * CollectionComponent.
         */
        String KEY_TYPE = "key_type"; //公共类型
        String KEY_VISIBLE_BACK = "key_visible_back"; //actionbar backReturn	true 显示，false，不显示
        String KEY_LOADING = "key_loading"; //fragment 优化加载的
        /**
         * Same text "key_bean" as ProductComponent.KEY_BEAN.
         */
        String KEY_BEAN = "key_bean"; //优选Pojo
        String KEY_CONTINUE_AFTER_LOGIN = "key_continue_after_login";
        String KEY_NEED_LOGIN = "key_need_login";
        String KEY_ACTIVITY_ID = "key_activity_id";

        /**
         * Same text "key_adzone_iden" as HybridComponent.KEY_ADZONE_IDEN, so either constant names
         * the same parameter.
         */
        String KEY_ADZONE_IDEN = "key_adzone_iden";

    }

}
