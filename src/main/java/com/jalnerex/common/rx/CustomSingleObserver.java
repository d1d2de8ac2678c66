/*
 * SingleObserver whose three callbacks all do nothing, so subclasses override only what they need
 * and unhandled errors are silently dropped.
 */
package com.jalnerex.common.rx;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class CustomSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
