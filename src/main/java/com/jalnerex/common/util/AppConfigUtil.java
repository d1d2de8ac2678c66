/*
 * Stores the app configuration as a JSON string in the global shared preferences under one key and
 * turns it back into an AppConfigPojo on each read. The two checks below re-read and re-parse it
 * on every call.
 */
package com.jalnerex.common.util;

import android.text.TextUtils;

import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.orhanobut.logger.Logger;

public class AppConfigUtil {

    private static String TAG = "AppConfigUtil==";

    /**
     * 保存配置信息
     */
    public static void saveConfig(AppConfigPojo appConfigPojo) {
        // A null config is stored as an empty string, which getConfig reads back as null.
        if (appConfigPojo == null) {
            SPCacheHelper.getGlobaSP().put("key_app_config","");
        } else {
            String s = GsonConverter.getGson().toJson(appConfigPojo);
            SPCacheHelper.getGlobaSP().put("key_app_config",s);
        }
    }

    /**
     * 获取配置信息
     */
    public static AppConfigPojo getConfig() {
        String appConfigPojoStr = SPCacheHelper.getGlobaSP().getString("key_app_config","");
        Logger.e(TAG+appConfigPojoStr);
        // Both a missing key and a stored empty string give null.
        if(!TextUtils.isEmpty(appConfigPojoStr)){
            return GsonConverter.getGson().fromJson(appConfigPojoStr,AppConfigPojo.class);
        }else{
            return null;
        }
    }


    public static boolean isAliBcAuth(){
        AppConfigPojo config = getConfig();
        if(config!=null){
            // True only when a config exists and its oauth flag is false.
            return config.getIs_oauth()?false:true;
        }
        return false;
    }

    /**
     * With a config, user_type 2 is a new user and any other value an old one; without a config,
     * a new user.
     */
    public static String getUserType() {
        AppConfigPojo config = getConfig();
        if(config!=null){
            return config.getUser_type() == 2 ? "新用户" : "老用户";
        }else{
            return "新用户";
        }
    }
}
