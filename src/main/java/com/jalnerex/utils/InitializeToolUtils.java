package com.jalnerex.utils;

import android.app.Application;

import com.billy.cc.core.component.ComponentManager;
import com.billy.cc.core.component.IComponent;
import com.jalnerex.base.data.cache.rxcache.RxCacheHelper;
import com.jalnerex.base.log.LoggerHelper;
import com.jalnerex.base.observer.GlobalObserverManager;
import com.jalnerex.base.utils.AppUtil;
import com.jalnerex.base.utils.SpUtils;

/**
 * 工具类初始化: registers the app's CC components at start, and runs the inits that need the
 * user's consent once the privacy policy is agreed.
 */
public class InitializeToolUtils {

    /**
     * The app's CC components. A module whose classes are not in this build is skipped.
     */
    private static final String[] COMPONENTS = {
            "com.jalnerex.MainComponent",
            "com.jalnerex.push.PushComponent",
            "com.jalnerex.statistics.StatisticsComponent",
            "com.jalnerex.home.HomeComponent",
            "com.jalnerex.recommend.RecommendComponent",
            "com.jalnerex.category.CategoryComponent",
            "com.jalnerex.rank.RankComponent",
            "com.jalnerex.new_upper.NewUpperComponent",
            "com.jalnerex.brand.BrandComponent",
            "com.jalnerex.pruduct.ProductComponent",
            "com.jalnerex.special_sale.SpecialSaleComponent",
            "com.jalnerex.search.SearchComponent",
            "com.jalnerex.collection.CollectionComponent",
            "com.jalnerex.footprint.FootPrintComponent",
            "com.jalnerex.activities.ActivitiesComponent",
            "com.jalnerex.hybrid.HybridComponent",
            "com.jalnerex.alibctrade.AlibcComponent",
            "com.jalnerex.pageviewer.PageViewerComponent",
            "com.jalnerex.auth.AuthComponent",
            "com.jalnerex.settings.SettingsComponent",
            "com.jalnerex.share.ShareComponent",
            "com.jalnerex.feedback.FeedbackComponent",
            "com.jalnerex.feedback_message.FeedbackMessageComponent",
            "com.jalnerex.message_center.MessageCenterComponent",
            "com.jalnerex.system_message.SystemMessageComponent",
            "com.jalnerex.baicai_message.BaiCaiMessageComponent",
            "com.jalnerex.user_center.UserCenterComponent",
    };

    private static volatile InitializeToolUtils instance;
    /** The application the components were registered for, and the one the tools were set up for (once per process on a device). */
    private Application registeredApp;
    private Application initializedApp;

    public static InitializeToolUtils getInstance() {
        if (instance == null) {
            synchronized (InitializeToolUtils.class) {
                if (instance == null) {
                    instance = new InitializeToolUtils();
                }
            }
        }
        return instance;
    }

    public synchronized void initTools() {
        Application app = AppUtil.getApp();
        if (registeredApp != app) {
            registeredApp = app;
            // MainComponent builds its repository, and with it the disk cache's provider, when created.
            RxCacheHelper.initRxCache(app);
            registerComponents();
        }
        // Logging and the modules' deferred inits wait for the user's consent.
        if (initializedApp == app || !SpUtils.isAgreePolicy()) {
            return;
        }
        initializedApp = app;
        LoggerHelper.init("");
        GlobalObserverManager.getInstance().sendNotice();
    }

    private void registerComponents() {
        for (String name : COMPONENTS) {
            Class<?> cls;
            try {
                cls = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ComponentManager.registerComponent((IComponent) cls.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create component " + name, e);
            }
        }
    }
}
