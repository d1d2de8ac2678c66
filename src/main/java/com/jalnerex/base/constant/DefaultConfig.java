/*
 * Gathers app-wide constants in one interface: string keys as interface fields, which are
 * implicitly public static final, and nested annotation types with source retention that act only
 * as namespaces for related int or String codes. Because the annotations are kept only in source,
 * nothing reads them at run time; callers use the constants directly, as in
 * DefaultConfig.PushTypeKey.PUSH_GOOD.
 */
package com.jalnerex.base.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DefaultConfig {

    /***
     * 开屏投放
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DialogTypeKey {
        /**
         * Fields inside an annotation type are still compile-time constants, so these codes can
         * serve as switch case labels.
         */
        int KEY_ONE = 1;
        int KEY_TWO = 2;
    }

    /***
     * 弹出类型
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DialogType{
    }

    /**
     * Most key values are the constant's own name in lower case; two constants must never share a
     * value, or both would address the same entry.
     */
    String KEY_FIRST_TIME = "key_first_time";

    String KEY_INVITE_ID = "key_invite_id";

    String KEY_APP_CONFIG = "key_app_config";

    String KEY_CHANNEL_NAME = "key_channel_name";

    String KEY_BEAN = "key_bean";

    String KEY_ERROR_LOG = "key_error_log";

    String KEY_BOTTOM_DATA = "key_bottom_data";

    String KEY_BOTTOM_DATA_ERROR = "key_bottom_data_error";

    String KEY_COMMAND_WORD = "key_command_word";

    String KEY_RECOMMEND_DATA = "key_recommend_data";

    String KEY_INDEX_ZERO_DIALOG = "key_index_zero_dialog";

    String KEY_NOT_VIEWES_ZERO_DIALOG_MSG = "key_not_viewes_zero_dialog_msg";

    String KEY_NEW_USER_TRACK_GIO = "key_new_user_track_gio";

    /**
     * 新人引导版本管理
     */
    String KEY_HAS_SHOW_GUIDE_VERSION = "key_has_show_guide_versions";

    /**
     * This value has no key_ prefix, and the trade-page key above uses an upper-case value;
     * lookups match on the string, so renaming a constant is harmless but editing its value is
     * not.
     */
    String KEY_HAS_SHOW_PRESALE_TAG = "has_show_presale_tag";


    String KEY_APP_START_TIME = "key_app_start_time";

    String KEY_HAS_PERMISSION = "key_has_permission";

    String KEY_CRASH_LOGS = "key_crash_logs";

    /**
     * 从外链启动时的内容
     */
    String KEY_PUSH_CONTENT = "key_push_content";

    /**
     * 从h5跳转淘宝是否需要跳转到交易页面
     */
    String KEY_NAVIGATE_TO_ALITRADEPAGE = "KEY_NAVIGATE_TO_ALITRADEPAGE";

    /**
     * 进入App前的第一个跳转
     */
    String KEY_FIRST_GAME_SITE = "key_first_game_site";

    /**
     * 用户信息
     */
    String KEY_USER_INFO_JSON = "key_user_info_json";


    String KEY_ADZONE_IDEN = "key_adzone_iden";//广告位标识

    /**
     * 热搜词
     */
    String KEY_WORD = "key_word";


    /**
     * 通过push方式开屏页面
     */
    String KEY_PUSH_START_APP = "key_push_start_app";

    /***
     * push类型跳转
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PushTypeKey {
        /**
         * Push jump types are numbered consecutively from 1 to 7.
         */
        int PUSH_OUTSIDE_CHAIN = 1;//H5外链
        int PUSH_GOOD = 2;//商品
        int PUSH_SUBJECT = 3;//专题
        int PUSH_SHELVES = 4;//货架
        int PUSH_TASK_IN = 5;//一级任务中心
        int PUSH_TAB_SWITCH = 6;//Tab切换
        int PUSH_APP_ACTIVITY = 7;//App内活动

    }



    /**
     * 搜索来源关键词
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Search {
        //1-首页搜索;2-关键词点击;3.本地优惠券点击搜索；4.搜索其它优惠券；5.搜索加载更多
        String keyword_search = "1";
        /**
         * Search sources are String codes rather than ints, so comparing them needs equals, not
         * ==.
         */
        String keyword_click = "2";
        String keyword_local_coupons = "3";
        String keyword_other_coupons = "4";
        String keyword_load_more = "5";
    }

}
