/*
 * Keeps a map from component name to action name and pushes the current login user to each pair
 * through a CC component call. addObserver stores a pair and sends it the current user at once.
 * refreshLoginUserInfo replaces the user and sends it to every stored pair, and a null user also
 * cancels the duty window.
 */
package com.jalnerex.auth.Data;

import android.text.TextUtils;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.views.DutyWindowUtil;
import com.billy.cc.core.component.CC;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 登录状态变化时通知已注册的组件
 */

public class AuthManager {
    /**
     * The action must not be null, since ConcurrentHashMap rejects null values; a duplicate key
     * replaces its action.
     */
    private final Map<String,String> LOGIN_OBSERVERS = new ConcurrentHashMap<>(); //dispatch回调结果事件
    private UserInfoPojo mUserInfo;
    public AuthManager(UserInfoPojo useInfo) {
        mUserInfo = useInfo;
    }

    public void refreshLoginUserInfo(UserInfoPojo userInPojo){
        mUserInfo = userInPojo;
        updateObservers();
        if(mUserInfo == null){
            DutyWindowUtil.cacelDuty();
        }
    }

    public void addObserver(String key, String action) {
        if (StringUtil.isEmpty(key)){
            return;
        }
        this.LOGIN_OBSERVERS.put(key, action);
        this.notifyObserver(key, action,mUserInfo);
    }

    public void delObserver(String key) {
        if (TextUtils.isEmpty(key)){
            return;
        }
        LOGIN_OBSERVERS.remove(key);
    }

    private void updateObservers() {
        // Iteration over the concurrent map is weakly consistent, so observers added or removed
        // during a refresh do not throw.
        for (Map.Entry<String, String> observer : LOGIN_OBSERVERS.entrySet()) {
            notifyObserver(observer.getKey(), observer.getValue(),mUserInfo);
        }
    }

    private void notifyObserver(String key, String action, UserInfoPojo result) {
        try {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(action)) {
                // Exceptions are swallowed, so one failing component cannot stop the loop in
                // updateObservers.
                CCHelper.create(CC.obtainBuilder(key).setActionName(action).addParam("key_get_msg",result)).subscribe();
            }
        }catch (Exception e){
        }
    }
}
