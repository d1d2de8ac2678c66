// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.alibaba.alibcprotocol.callback;

/** Told how a login or logout ended. */
public interface AlibcLoginCallback {
    void onSuccess(String openId, String nick);

    void onFailure(int code, String msg);
}
