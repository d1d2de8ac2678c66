package com.jalnerex.common.util;

import android.text.TextUtils;

import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.data.pojo.UserInfoPojo;

/**
 * The logged-in user, read from the JSON that the Auth component caches in the global preferences
 * (an empty string once logged out).
 */
public class UserUtil {

    private static final String KEY_USER_INFO_JSON = "key_user_info_json";

    /**
     * @return the cached user, or null when nobody is logged in
     */
    public static UserInfoPojo getUser() {
        String json = SPCacheHelper.getString(KEY_USER_INFO_JSON);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonConverter.getGson().fromJson(json, UserInfoPojo.class);
    }

    public static boolean isLogin() {
        return getUser() != null;
    }

    /**
     * @return the user's id, or "" when nobody is logged in
     */
    public static String getUserId() {
        UserInfoPojo user = getUser();
        return user == null || user.getId() == null ? "" : user.getId();
    }
}
