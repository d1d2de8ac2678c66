package com.jalnerex.base;

import android.app.Application;

import com.jalnerex.base.annotation.component.AppComponent;
import com.jalnerex.base.annotation.component.DaggerAppComponent;

/**
 * 基础Application：持有全局的AppComponent
 * The instance and the component are set in onCreate, before any CC component is created; the
 * logger and the disk cache are set up by InitializeToolUtils once the user has agreed.
 */
public class BaseApp extends Application {

    private static BaseApp sInstance;

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppComponent = DaggerAppComponent.builder().application(this).build();
    }

    public static BaseApp get() {
        return sInstance;
    }

    public AppComponent getComponent() {
        return mAppComponent;
    }
}
