package com.jalnerex.base;

import android.app.Application;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.component.DaggerAppComponent;
import com.jalnerex.base.data.cache.rxcache.RxCacheHelper;
import com.jalnerex.base.log.LoggerHelper;

/**
 * 基础Application：持有全局的AppComponent
 * The instance and the component are set in onCreate, before any CC component is created.
 */
public class BaseApp extends Application {

    private static BaseApp sInstance;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppComponent = DaggerAppComponent.builder().application(this).build();
        LoggerHelper.init(null);
        // DataService.obtainRxCacheService needs the cache before any module provider asks for it.
        RxCacheHelper.initRxCache(this);
    }

    public static BaseApp get() {
        return sInstance;
    }

    public AppComponent getComponent() {
        return mAppComponent;
    }
}
