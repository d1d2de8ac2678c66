/*
 * An RxJava Observer whose four callbacks do nothing, so subclasses override only those they need.
 */
package com.jalnerex.common.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CustomObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    /**
     * Errors delivered here end the stream quietly unless a subclass overrides this.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
