/*
 * Runs the app's startup in onCreate in a fixed order. After BaseApp's own setup it loads
 * libraries through LibLoader and initializes the tool helpers and bundled emoji support. It then
 * installs a global RxJava error handler that only logs the throwable's message and registers one
 * activity lifecycle callback. Finally it sets a hidden ActivityThread flag by reflection and
 * stores the current time in shared preferences under key_app_start_time.
 */
package com.jalnerex;

import android.support.text.emoji.EmojiCompat;
import android.support.text.emoji.bundled.BundledEmojiCompatConfig;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.LibLoader;
import com.jalnerex.callback.MyActivityLifecycle;
import com.jalnerex.utils.InitializeToolUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 说明   application 初始化工作
 */
public class App extends BaseApp {

    private String TAG = "App====";

    /**
     * Set in onCreate to the same instance that is registered with the application, so the static
     * reference and the registered callback are one object.
     */
    private static MyActivityLifecycle myActivityLifecycle;

    @Override
    public void onCreate() {
        super.onCreate();

        // 三方库动态加载
        LibLoader.init(this);

        // 工具类初始化
        InitializeToolUtils.getInstance().initTools();

        // 表情类初始化
        EmojiCompat.init(new BundledEmojiCompatConfig(getApplicationContext()));

        //捕捉异常
        RxJavaPlugins.setErrorHandler(throwable -> Logger.e("App===>>throw test=" + throwable.getMessage()));

        myActivityLifecycle = new MyActivityLifecycle();
        registerActivityLifecycleCallbacks(myActivityLifecycle);

        //去除Android P 反射弹出的窗口
        closeAndroidPDialog();

        //记录app的开始时间
        SPCacheHelper.put("key_app_start_time", System.currentTimeMillis());
    }

    /**
     * 通过反射标记隐藏API警告已显示，避免弹窗
     */
    private void closeAndroidPDialog(){
        // The two reflection steps sit in separate try blocks, so if the first fails (for example
        // Class.forName finds no such class) the exception is printed and the second step still
        // runs.
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver; the instance
            // it returns is the one whose field is set below.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isHasInitGio = false;

    /**
     * Only cacheType 2 does anything: it clears the global shared-preference cache of the app
     * returned by AppUtil.getApp(). Every other value falls through with no effect.
     */
    private void clearGlobalCache(int cacheType){
        switch (cacheType) {
            case 2:
                SPCacheHelper.getGlobaSP(AppUtil.getApp()).clearGlobalCache();
                break;
        }
    }


}
