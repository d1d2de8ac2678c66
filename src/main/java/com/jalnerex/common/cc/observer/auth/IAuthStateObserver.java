package com.jalnerex.common.cc.observer.auth;

import com.jalnerex.common.data.pojo.UserInfoPojo;

/**
 * Receives the login user from the Auth component's login observers; null means logged out.
 */
public interface IAuthStateObserver {

    /**
     * true: refreshLoginUser runs on the main thread; false: on a worker thread.
     */
    boolean isRefreshLoginUserRunOnMainThread();

    void refreshLoginUser(UserInfoPojo userInfoPojo);
}
