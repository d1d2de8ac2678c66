/*
 * Implements DataService by forwarding each call to static helpers. RetrofitHelper builds API
 * proxies, RxCacheHelper serves cache providers, SPCacheHelper hands out and clears preference
 * stores, and CookieManger clears cookies. The held application object is passed only to the two
 * preference-store lookups. The RxCache methods rely on RxCacheHelper.initRxCache having run
 * first.
 */
package com.jalnerex.base.data;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.data.cache.rxcache.RxCacheHelper;
import com.jalnerex.base.data.cache.sharepreferences.AppGlobalPreferences;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.network.retrofit.RetrofitHelper;
import com.jalnerex.base.data.network.retrofit.cookie.CookieManger;

/**
 * DataService的实现类
 */

public class RepositoryService implements DataService {


    /**
     * Context used to create preference stores; set once in the constructor.
     */
    private BaseApp mApp;

    public RepositoryService(BaseApp mApp) {
        this.mApp = mApp;
    }

    @Override
    public <T> T obtainNetService(Class<T> apiInterface) {

        // This overload uses this fixed base URL unless the system property jalnerex.api.host
        // (e.g. http://127.0.0.1:8080/ for the stand-in backend) names another host.
        return RetrofitHelper.get(System.getProperty("jalnerex.api.host", "https://android.api.shop.example/"), apiInterface);
    }

    @Override
    public <T> T obtainNetService(String baseUrl,Class<T> apiInterface) {
        return RetrofitHelper.get(baseUrl, apiInterface);
    }

    @Override
    public <T> T obtainRxCacheService(Class<T> target) {
        return RxCacheHelper.get(target);
    }

    @Override
    public void clearRxCache() {
        RxCacheHelper.clearRxCache();
    }

    @Override
    public AppGlobalPreferences obtainAppSPCahche() {
        // SPCacheHelper creates the global store lazily under double-checked locking, so repeated
        // calls return the same instance.
        return SPCacheHelper.getGlobaSP(mApp);
    }

    @Override
    public AppGlobalPreferences obtainComponentSPCache(String compentIndeitify) {
        // Each identifier maps to one cached store, so a second call with the same identifier
        // returns the first instance.
        return SPCacheHelper.getComponentSP(mApp, compentIndeitify);
    }

    @Override
    public void clearCookies() {
        CookieManger.getInstance().clearCookies();
    }

    @Override
    public void clearComponentSPCache(String compentIndeitify) {
        // Clears only a store already created through obtainComponentSPCache. An unknown
        // identifier does nothing, and a cleared store stays in the map.
        SPCacheHelper.clearComponentSPCache(compentIndeitify);
    }

    @Override
    public void clearSPCache() {
        // Clears the global store, creating it first if needed, and every component store. It then
        // empties the component map so later lookups build new instances.
        SPCacheHelper.clearAllSPCache();
    }
}
