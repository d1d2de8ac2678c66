/*
 * Turns the outcome of the auto-auth request into exactly one CCResult on the SingleEmitter. The
 * result is success when a non-null user arrives, and an error reading "登录失败" when the user is
 * null or a parse error is intercepted. The intercept path emits before returning true.
 */
package com.jalnerex.auth;

import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.billy.cc.core.component.CCResult;

import io.reactivex.SingleEmitter;

class AuthComponent$1 extends DataSingleObserver<UserInfoPojo> {
    final AuthComponent outerComponent;
    final SingleEmitter emitter;

    AuthComponent$1(AuthComponent component, SingleEmitter singleEmitter) {
        emitter = singleEmitter;

        outerComponent = component;
    }

    @Override
    protected void parseData(UserInfoPojo userInfoPojo) {
        if (userInfoPojo != null)
            emitter.onSuccess(CCResult.success());
        else
            emitter.onSuccess(CCResult.error("登录失败"));
    }

    @Override
    protected boolean onInterceptParseError(int code, String error, String data) {
        emitter.onSuccess(CCResult.error("登录失败"));
        return true;
    }
}
