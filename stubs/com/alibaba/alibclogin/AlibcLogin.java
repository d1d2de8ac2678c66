// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

/**
 * No login service can be reached: nobody is ever logged in, a login attempt fails, and a
 * logout leaves the user logged out. Callbacks run once, on the main thread.
 */
public class AlibcLogin {

    private static final int NOT_LOGGED_IN = -1;
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onFailure(NOT_LOGGED_IN, "not logged in: no login service"));
        }
    }

    public void logout(AlibcLoginCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onSuccess(null, null));
        }
    }
}
