// Stand-in for the Alibaba Baichuan trade SDK family, which no registry serves; its login and
// trade services cannot be had here.
package com.randy.alibcextend.auth;

/** Told how an authorisation ended: a token and its expiry, or an error code and message. */
public interface AuthCallback {
    void onSuccess(String accessToken, String expire);

    void onError(String code, String msg);
}
