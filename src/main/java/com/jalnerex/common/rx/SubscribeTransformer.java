/*
 * One transformer applied to any of RxJava's five reactive types, giving each the same chain:
 * upstream work on the io scheduler, results on the main thread, each subscription added to the
 * view model's CompositeDisposable, up to three delayed retries for code 242, a toast or
 * no-network state on the final error, and a loading overlay shown on subscribe and dismissed at
 * the end when withLoading is set. The retry counter is a field, so one instance shares its count
 * across every chain it is applied to.
 */
package com.jalnerex.common.rx;

import android.text.TextUtils;

import com.jalnerex.base.data.network.error.NetException;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.core.status.StatusViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/**
 * ================================================
 * 定义一个转换器
 */
public class SubscribeTransformer<T> implements ObservableTransformer<T, T>,
        FlowableTransformer<T, T>, SingleTransformer<T, T>,
        MaybeTransformer<T, T>, CompletableTransformer {

    /**
     * Supplies the composite disposable and receives loading, status and toast commands.
     */
    private final CommonViewModel mViewModel;
    private final CompositeDisposable mCompositeDisposable;

    /**
     * Gates both the show and the dismiss of the loading overlay, so the two stay paired.
     */
    private boolean withLoading;
    /**
     * Shared by every chain this instance transforms and never reset, so the three-retry limit
     * counts across all of them.
     */
    private int currentRetryTimes = 0;

    public SubscribeTransformer(CommonViewModel mViewModel, boolean withLoading) {
        this.mViewModel = mViewModel;
        // Read once here, so every later subscription is added to the composite the view model
        // returned at construction.
        this.mCompositeDisposable = mViewModel.getmCompositeDisposable();
        this.withLoading = withLoading;
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // retryWhen sits before doOnError and doFinally, so those see only an error that survives
        // retrying; doOnSubscribe sits above retryWhen, so each retry passes through it again,
        // adding another disposable and resending the loading command.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::doOnSubscribe)
                .retryWhen(this::retryWhen)
                .doOnError(this::doOnError)
                .doFinally(this::doFinally);
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // Same chain as the Completable version; Completable, Flowable, Maybe and Single hand
        // retryWhen a Flowable of errors, so all four use the Flowable overload.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::doOnSubscribe)
                .retryWhen(this::retryWhen)
                .doOnError(this::doOnError)
                .doFinally(this::doFinally);
    }

    @Override
    public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::doOnSubscribe)
                .retryWhen(this::retryWhen)
                .doOnError(this::doOnError)
                .doFinally(this::doFinally);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Only the Observable chain uses the Observable overload of retryWhen, which follows the
        // same counting rule.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::doOnSubscribe)
                .retryWhen(this::retryWhen)
                .doOnError(this::doOnError)
                .doFinally(this::doFinally);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        // Same chain again; retries already spent by an earlier chain through this instance reduce
        // those left here.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::doOnSubscribe)
                .retryWhen(this::retryWhen)
                .doOnError(this::doOnError)
                .doFinally(this::doFinally);
    }

    /**
     * Used by the Flowable chain; like the Disposable overload, it adds the subscription to the
     * composite.
     */
    private void doOnSubscribe(Subscription subscription) {
        // Wrapping the Subscription lets disposing the composite cancel the Flowable.
        mCompositeDisposable.add(Disposables.fromSubscription(subscription));
        // The overlay appears only for a StatusViewModel when loading was requested; other view
        // models get no status commands.
        if (mViewModel instanceof StatusViewModel && withLoading) {
            ((StatusViewModel) mViewModel).sendShowDataLoadingCommond();
        }
    }

    /**
     * Used by the Completable, Maybe, Observable and Single chains.
     */
    private void doOnSubscribe(Disposable disposable) {
        // Disposing the composite therefore cancels this chain as well.
        mCompositeDisposable.add(disposable);
        if (mViewModel instanceof StatusViewModel && withLoading) {
            ((StatusViewModel) mViewModel).sendShowDataLoadingCommond();
        }
    }

    /**
     * Handles the error left after retries: a no-network state for code 241 on status view models,
     * then a toast for any NetException except codes 244 and 1.
     */
    private void doOnError(Throwable throwable) {
        if (mViewModel instanceof StatusViewModel) {
            // Exhausted 242 retries arrive here as code 241, so they switch the screen to
            // no-network and are also toasted below.
            showErrorStatus(throwable);
        }
        // Throwables that are not NetException get neither a toast nor a status change.
        if (throwable instanceof NetException) {
            NetException netException = (NetException) throwable;
            switch (netException.code()) {
                case 244:
                case 1:
                    break;
                default:
                    // A message equal to "未登录" (not logged in) is not toasted.
                    if (!TextUtils.equals("未登录", throwable.getMessage())) {
                        mViewModel.showToast(throwable.getMessage());
                    }
                    break;
            }
        }
    }

    private void doFinally() {
        // doFinally fires once after success, error or dispose, so the overlay is dismissed once
        // even if retries resent the show command several times.
        if (mViewModel instanceof StatusViewModel && withLoading) {
            ((StatusViewModel) mViewModel).sendDismissDataLoadingCommond();
        }
    }

    private Publisher<?> retryWhen(Flowable<Throwable> flowable) {
        // flatMap turns each error into a retry signal or a terminal error: emitting a value
        // resubscribes upstream, an error ends the chain.
        return flowable.flatMap(throwable -> {
            if (throwable instanceof NetException) {
                NetException netException = (NetException) throwable;
                if (242 == netException.code()) {
                    if (currentRetryTimes < 3) {
                        currentRetryTimes++;
                        int diff = 1;
                        // Delay grows one second per attempt: 1 + 1*1 = 2 s, then 3 s, then 4 s;
                        // the fourth 242 error takes the else branch.
                        int delay = diff + 1 * currentRetryTimes;
                        // delay runs on RxJava's computation scheduler; the resubscription it
                        // triggers goes back through subscribeOn onto io.
                        return Flowable.just(1).delay(delay, TimeUnit.SECONDS);
                    } else {
                        // Replaces the timeout with a code 241 NetException carrying an empty data
                        // string, which doOnError shows as no-network and toasts.
                        return Flowable.error(new NetException(241, "", "当前网络较慢，请稍后重试"));
                    }
                }
            }
            // Errors other than code 242 pass through unchanged with no retry.
            return Flowable.error(throwable);
        });
    }

    private ObservableSource<?> retryWhen(Observable<Throwable> observable) {
        // Same retry rule as the Flowable overload, built from Observable operators, and it
        // increments the same shared counter.
        return observable.flatMap(throwable -> {
            if (throwable instanceof NetException) {
                NetException netException = (NetException) throwable;
                if (242 == netException.code()) {
                    if (currentRetryTimes < 3) {
                        currentRetryTimes++;
                        int diff = 1;
                        int delay = diff + 1 * currentRetryTimes;
                        return Observable.just(1).delay(delay, TimeUnit.SECONDS);
                    } else {
                        return Observable.error(new NetException(241, "", "当前网络较慢，请稍后重试"));
                    }
                }
            }
            return Observable.error(throwable);
        });
    }

    /**
     * The cast relies on doOnError having checked for StatusViewModel first; codes other than 241
     * leave the screen state unchanged.
     */
    private void showErrorStatus(Throwable throwable) {
        if (throwable instanceof NetException) {
            NetException netException = (NetException) throwable;
            int errorCode = netException.code();
            if (errorCode == 241) {
                ((StatusViewModel) mViewModel).sendShowNoNetWorkCommond();
            }
        }
    }
}
