/*
 * Turns a CC.Builder into a cold Single<CCResult>: nothing is sent until subscription, and each
 * subscription builds and sends a fresh CC. A successful result is emitted as-is, while a failed
 * one becomes a CCException with the result's error message. Calls flagged with the global login
 * keys are chained behind auth calls made through this same method.
 */
package com.jalnerex.base.cc;

import com.jalnerex.base.utils.ThreadUtil;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.orhanobut.logger.Logger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Wraps a CC call in a {@link Single}: asynchronous on the main thread,
 * synchronous with a short timeout elsewhere.
 */
public class CCHelper {

    private CCHelper() {
    }

    public static Single<CCResult> create(final CC.Builder builder) {
        // Logged out, a call marked as needing a login opens the login page instead. One marked to
        // continue after login is made once the login page reports a login; any other is dropped.
        CC marked = builder.build();
        // marked is built only to read the login flags; the real call builds its own CC at
        // subscription.
        boolean goOn = marked.getParamItem(CCR.GlobalActionKey.KEY_CONTINUE_AFTER_LOGIN, false);
        Single<CCResult> call = Single.create(new SingleOnSubscribe<CCResult>() {
            @Override
            public void subscribe(final SingleEmitter<CCResult> emitter) throws Exception {
                // On the main thread, callAsync lets the callback settle the emitter later;
                // elsewhere, call() blocks the subscribing thread.
                if (ThreadUtil.isMainMainThread()) {
                    CC cc = builder.build();
                    Logger.t("CCHelper").d("callOnMainThread %n%s %n%s", cc.getComponentName(), cc.getActionName());
                    cc.callAsync(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult callResult) {
                            if (callResult.isSuccess()) {
                                emitter.onSuccess(callResult);
                            } else {
                                emitter.onError(new CCException(callResult.getErrorMessage()));
                            }
                        }
                    });
                } else {
                    CC cc = builder.setTimeout(200).build();
                    Logger.t("CCHelper").d("callOnAsyncThread %n%s %n%s", cc.getComponentName(), cc.getActionName());
                    CCResult callResult = cc.call();
                    if (callResult.isSuccess()) {
                        emitter.onSuccess(callResult);
                    } else {
                        emitter.onError(new CCException(callResult.getErrorMessage()));
                    }
                }
            }
        });
        // The continue-after-login flag alone also triggers the check. Login counts only when
        // KEY_GET_MSG holds Boolean.TRUE, so null or any other value opens the auth activity. A
        // failed status or activity call fails the chain before call runs.
        if (goOn || marked.getParamItem(CCR.GlobalActionKey.KEY_NEED_LOGIN, false)) {
            return create(CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName(CCR.AuthComponent.ACTION_GET_AUTH_STATUS))
                    .flatMap(status -> Boolean.TRUE.equals(status.getDataItem(CCR.AuthComponent.KEY_GET_MSG)) ? call
                            : create(CC.obtainBuilder(CCR.AuthComponent.NAME).setActionName(CCR.AuthComponent.ACTION_START_AUTH_ACTIVITY_FOR_RESULT))
                                    .flatMap(result -> goOn ? call : Single.error(new CCException("需要登录"))));
        }
        return call;
    }
}
