/*
 * Serves the search module to other modules through a component router. Two router action names
 * open search screens, and one component action uploads keyword statistics. onAppCreate must run
 * before any component call: it builds the injection graph from the app's component and takes the
 * SearchRepository that recordSearchKeyWord depends on. A call made before then would find
 * repository null. Router actions open activities, while component calls return a Single that
 * emits a CCResult.
 */
package com.jalnerex.search;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.search.data.SearchRepository;
import com.jalnerex.search.data.pojo.KeyWordStatisticsPojo;
import com.jalnerex.search.inject.DaggerSearchInjectComponent;
import com.jalnerex.search.inject.SearchInjectComponent;
import com.jalnerex.search.view.activity.SearchActivity;
import com.jalnerex.search.view.activity.SearchListActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.orhanobut.logger.Logger;

import io.reactivex.Single;

/**
 * ================================================
 * 组件内部对外服务
 * ================================================
 */

public class SearchComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.SearchComponent.NAME;

    private SearchInjectComponent mSearchInjectComponent;

    private SearchRepository repository;

    /**
     * Returns null until onAppCreate has built the graph.
     */
    public SearchInjectComponent getSearchComponent() {
        return mSearchInjectComponent;
    }

    @Override
    protected void onAppCreate(BaseApp application) {
        //初始化 SearchInjectComponent
        mSearchInjectComponent = DaggerSearchInjectComponent.builder()
                .appComponent(application.getComponent())
                .build();
        repository = mSearchInjectComponent.repository();
    }

    /**
     * Returns true after navigating for either known action name. Any other name returns false and
     * is left unhandled here.
     */
    @Override
    protected boolean onRouterCall(CC cc) {
        switch (cc.getActionName()) {
            case "action_star_search_activity":
                CCUtil.navigateTo(cc, SearchActivity.class);
                return true;
            case "action_star_search_list_activity":
                CCUtil.navigateTo(cc, SearchListActivity.class);
                return true;
        }
        return false;
    }

    /**
     * Only "action_star_search_activity" is flagged for a delayed result. The list-activity action
     * and all unknown names return false.
     */
    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        switch (actionName) {
            case "action_star_search_activity":
                return true;
        }
        return false;
    }

    /**
     * Returns null for any action name other than "action_record_search_key_word".
     */
    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        switch (cc.getActionName()) {
            case "action_record_search_key_word":
                return recordSearchKeyWord(cc);
        }
        return null;
    }

    /**
     * Each parameter the caller leaves out defaults to an empty string rather than null, so all
     * five arguments passed to postKeyWordStatistics are non-null.
     */
    private Single<CCResult> recordSearchKeyWord(CC cc) {
        String keyword = cc.getParamItem("key_word", "");
        String keyword_id = cc.getParamItem("key_word_id", "");
        String act = cc.getParamItem("key_act", "");
        String item_id = cc.getParamItem("key_product_id", "");
        String item_iid = cc.getParamItem("key_numiid_id", "");
        Logger.e("recordSearchKeyWord2=keyword=" + keyword + ",keyword_id=" + keyword_id + ",act=" + act + ",item_id=" + item_id + ",item_iid=" + item_iid);
        // Because the repository call sits inside Single.create, no request starts until the
        // returned Single is subscribed. A parsed response becomes a success CCResult that carries
        // the pojo under "key_bean".
        return Single.create(emitter ->
                repository.postKeyWordStatistics(keyword, keyword_id, act, item_id, item_iid)
                        .subscribe(new DataSingleObserver<KeyWordStatisticsPojo>() {
                            @Override
                            protected void parseData(KeyWordStatisticsPojo keyWordStatisticsPojo) {
                                emitter.onSuccess(CCResult.success("key_bean", keyWordStatisticsPojo));
                            }

                            // super.onError keeps the base observer's own error handling.
                            // tryOnError then fails the Single, and has no effect if the
                            // subscriber has already disposed it.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                emitter.tryOnError(e);
                            }
                        })
        );
    }

    @Override
    public String getName() {
        return NAME;
    }
}
