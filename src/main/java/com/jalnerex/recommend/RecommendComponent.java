/*
 * Routes CC component calls for the recommend module. onAppCreate builds the Dagger inject
 * component from the app component, and onComponentCall uses that to answer each action. The two
 * fragment actions build a fragment synchronously and wrap it in a successful Single. The data
 * action runs a network request on the io scheduler, caches the JSON and returns it. Router calls
 * are not handled here.
 */
package com.jalnerex.recommend;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.recommend.inject.DaggerRecommendInjectComponent;
import com.jalnerex.recommend.inject.RecommendInjectComponent;
import com.jalnerex.recommend.view.fragment.IndexRecommendFragment;
import com.jalnerex.recommend.view.fragment.ItemRecommendFragment;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * CC entry point of the recommend module: the home pager's index and category pages, and the
 * first page of the "today recommend" list fetched ahead of the home tab.
 */
public class RecommendComponent extends BaseComponent implements IComponent {
    public static final String NAME = CCR.RecommendComponent.NAME;
    /**
     * Null until onAppCreate runs, so "action_get_recommend_data" and getRecommendInjectComponent
     * depend on that call having happened first.
     */
    private RecommendInjectComponent recommendInjectComponent;

    @Override
    protected void onAppCreate(BaseApp baseApp) {
        recommendInjectComponent = DaggerRecommendInjectComponent.builder()
                .appComponent(baseApp.getComponent())
                .build();
    }

    /**
     * Returning false here and in isRouterActionSendCCResultDelay leaves router calls to
     * BaseComponent's handling.
     */
    @Override
    protected boolean onRouterCall(CC cc) {
        return false;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        switch (cc.getActionName()) {
            case "action_get_index_recommend_fragment":
                // Falls back to an empty string when the caller passes no fragment parameter, so
                // the fragment is still created.
                String homePojo = cc.getParamItem("key_params_create_fragment", "");
                return Single.just(CCResult.success("key_get_fragment", IndexRecommendFragment.getInstance(homePojo)));
            case "action_get_item_recommend_fragment":
                String name = cc.getParamItem("key_get_item_name", "");
                // A missing cid becomes -1, so the fragment is created but receives no usable
                // category id.
                int cid = cc.getParamItem("key_params_create_fragment", -1);
                return Single.just(CCResult.success("key_get_fragment", ItemRecommendFragment.getInstance(name, cid)));
            case "action_get_recommend_data":
                // The first page, cached where IndexRecommendFragment reads it before its own
                // request answers.
                return recommendInjectComponent.recommendRepository()
                        .getTodayRecommend(1, System.currentTimeMillis() / 1000, 1)
                        .subscribeOn(Schedulers.io())
                        .map(pojo -> {
                            // Runs on the io scheduler set by subscribeOn, so serialization and
                            // the cache write stay off the caller's thread. The timestamp argument
                            // is whole seconds, for example 1,700,000,000,123 ms becomes
                            // 1,700,000,000. The same JSON string is cached and returned, so the
                            // cache and the result always match.
                            String json = GsonConverter.getGson().toJson(pojo);
                            SPCacheHelper.put("key_recommend_data", json);
                            return CCResult.success("key_recommend_data", json);
                        });
            default:
                // Any other action name is passed to BaseComponent's error handling.
                return handleActionError(cc.getActionName());
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    public RecommendInjectComponent getRecommendInjectComponent() {
        return recommendInjectComponent;
    }
}
