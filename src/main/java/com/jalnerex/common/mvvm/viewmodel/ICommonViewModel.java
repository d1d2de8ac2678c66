/*
 * Gives view models a transformer that schedules reactive chains, optionally with loading
 * feedback.
 */
package com.jalnerex.common.mvvm.viewmodel;

import com.jalnerex.common.rx.SubscribeTransformer;

public interface ICommonViewModel {


    <R> SubscribeTransformer<R> subscribeTransform(boolean withLoading);

}
