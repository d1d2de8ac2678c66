// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

/**
 * A plain login session, with no login page: a login signs in one plain Taobao account (open id,
 * nick, avatar) and hands the app its open id and nick; the session then reports logged in until
 * a logout. Callbacks run once, on the main thread.
 */
public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String openId;
    private String nick;
    private String avatar;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return openId != null;
    }

    public void showLogin(AlibcLoginCallback callback) {
        openId = "tb-open-id-1";
        nick = "淘宝用户";
        avatar = "https://img.shop.example/avatar/tb-open-id-1.png";
        if (callback != null) {
            String id = openId, name = nick;
            main.post(() -> callback.onSuccess(id, name));
        }
    }

    public void logout(AlibcLoginCallback callback) {
        openId = null;
        nick = null;
        avatar = null;
        if (callback != null) {
            main.post(() -> callback.onSuccess(null, null));
        }
    }
}
