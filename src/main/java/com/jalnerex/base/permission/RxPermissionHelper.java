/*
 * Wraps RxPermissions requests so callers get plain callbacks: the observable's Boolean result
 * becomes onSuccess or onFailed on a RequestResultListener, and both completion and error end with
 * onComplete. The BaseActivity overload hands its subscription to the activity through addDispose,
 * while the Fragment overload keeps no reference to it.
 */
package com.jalnerex.base.permission;

import android.support.v4.app.Fragment;

import com.jalnerex.base.core.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RxPermissionHelper {

    public static void requestPermission(final BaseActivity mContext, final RequestResultListener requestResultListener, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        // RxPermissions' request emits one combined Boolean, true only when every listed
        // permission is granted.
        rxPermissions.request(permissions)
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The activity receives the Disposable so it can cancel this subscription.
                        mContext.addDispose(d);
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // A granted result leads to onSuccess followed by onComplete from the
                        // stream's completion.
                        if (granted) {
                            requestResultListener.onSuccess();
                        } else {
                            requestResultListener.onFailed();
                        }
                    }

                    // An error is reported as a failure, followed by onComplete.
                    @Override
                    public void onError(Throwable e) {
                        requestResultListener.onFailed();
                        requestResultListener.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        requestResultListener.onComplete();
                    }
                });
    }

    public static void requestPermission(Fragment fragment,final RequestResultListener requestResultListener, String... permissions) {
        new RxPermissions(fragment).request(permissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                if (granted) {
                    requestResultListener.onSuccess();
                } else {
                    requestResultListener.onFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same as the activity path: an error ends the stream without onComplete from Rx,
                // so it is called here by hand.
                requestResultListener.onFailed();
                requestResultListener.onComplete();
            }

            @Override
            public void onComplete() {
                requestResultListener.onComplete();
            }
        });
    }

    /**
     * Every callback has an empty default body, so callers override only the ones they need.
     */
    public static class RequestResultListener {
        public void onSuccess() {
        }
        public void onFailed() {
        }
        public void onComplete() {
        }
    }


}
