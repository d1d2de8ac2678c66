/*
 * Keeps a process-wide list of ObserverListener callbacks: callers register listeners, sendNotice
 * calls initialize on each in registration order, and removeNotices drops them all.
 */
package com.jalnerex.base.observer;

import java.util.ArrayList;
import java.util.List;

public class GlobalObserverManager {
    private static GlobalObserverManager instance;
    /**
     * Static, so every caller shares this one list whichever instance they reach it through.
     */
    private static List<ObserverListener> observers = new ArrayList<>();

    public static GlobalObserverManager getInstance() {

        if (instance == null) {
            synchronized (GlobalObserverManager.class) {
                if (instance == null) {
                    instance = new GlobalObserverManager();
                }
            }
        }
        return instance;
    }


    public void setObserverListener(ObserverListener listener) {
        if (listener != null) {
            // Duplicates are kept, so a listener added twice is called twice per sendNotice.
            observers.add(listener);
        }
    }

    public void sendNotice() {

        if (observers != null && observers.size() > 0) {
            for (ObserverListener observer : observers) {
                if (observer != null) {
                    observer.initialize();
                }
            }
        }
    }

    public void removeNotices() {
        if (observers != null && observers.size() > 0) {
            // After clearing, sendNotice does nothing until listeners are added again.
            observers.clear();
        }
    }
}
