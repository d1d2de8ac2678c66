/*
 * Holds app-wide constants: parameter keys, sign-up and sign-in state codes, notification and
 * payment type strings, and a page size. isSubmitPolicyGrantResult is the only non-final field, so
 * it is process-wide mutable state starting false.
 */
package com.jalnerex.common;

/**
 * 基础信息
 */

public final class GlobalConstants {
    /**
     * 首页跳转
     */
    public static final String PARAMS_LEVEL = "params_level";
    public static final String PARAMS_CATEGORY_ID = "params_category_id";
    /**
     * 登录注册
     */
    public static final int STATE_SIGN_UP = 0;
    /**
     * Sign-up is 0 and sign-in is 1; code that stores a state must use these values.
     */
    public static final int STATE_SIGN_IN = 1;
    /**
     * 消息
     */
    public static final String NOTIFICATION_TYPE_ORDER = "order";
    public static final String NOTIFICATION_TYPE_PROMOTIONS = "promotions";
    public static final String NOTIFICATION_TYPE_SYSTEM = "system";


    /**
     * 标记是否提交同意书了
     */
    public static boolean isSubmitPolicyGrantResult = false;
    /**
     * 一页展示15条
     */
    public static final int DEFAULT_PAGE_SIZE = 15;
    /**
     * 支付方式。信用卡和PayPal
     */
    public static final String PAYMENT_METHOD_PAYPAL = "paypal";
    public static final String PAYMENT_METHOD_CREDIT_CARD = "card";
}
