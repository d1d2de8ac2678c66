package com.jalnerex.base.observer;

/**
 * Callback that GlobalObserverManager.sendNotice calls on each registered listener.
 */
public interface ObserverListener {
    void initialize();
}
