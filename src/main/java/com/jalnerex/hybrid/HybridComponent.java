/*
 * Ties the hybrid module into the CC component framework. onAppCreate keeps the app, registers a
 * listener on GlobalObserverManager that calls WebViewUtil.initX5Web, and builds the Dagger graph
 * to obtain HybridRepository. onRouterCall opens an activity for each known action name.
 * onComponentCall answers the others with a Single holding either a new CommonWebFragment or the
 * invite-friend list, and anything unmatched goes to handleActionError. getInviteFriend uses the
 * repository, and getComponent uses the stored app, so both rely on onAppCreate having run first.
 */
package com.jalnerex.hybrid;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.observer.GlobalObserverManager;
import com.jalnerex.common.data.pojo.InviteInfoPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.hybrid.data.HybridRepository;
import com.jalnerex.hybrid.inject.DaggerHybridComponent;
import com.jalnerex.hybrid.view.activity.BonusPageActivity;
import com.jalnerex.hybrid.view.activity.CommonWebActivity;
import com.jalnerex.hybrid.view.activity.CompetitionSiteActivity;
import com.jalnerex.hybrid.view.activity.GameIndexActivity;
import com.jalnerex.hybrid.view.activity.GameTeamActivity;
import com.jalnerex.hybrid.view.activity.MatchCreateTeamActivity;
import com.jalnerex.hybrid.view.activity.PowerCenterActivity;
import com.jalnerex.hybrid.view.activity.SystemWebViewActivity;
import com.jalnerex.hybrid.view.fragment.CommonWebFragment;
import com.jalnerex.hybrid.webview.WebViewUtil;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

import java.util.List;

public class HybridComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.HybridComponent.NAME;
    private HybridRepository hybridRepository;
    private BaseApp application;
    /**
     * Built in onAppCreate; getComponent rebuilds it from application only if it is still null.
     */
    private com.jalnerex.hybrid.inject.HybridComponent component;

    @Override
    protected void onAppCreate(BaseApp app) {
        application = app;

        // The lambda only registers web setup here; when it actually runs is decided by
        // GlobalObserverManager.
        GlobalObserverManager.getInstance().setObserverListener(() -> WebViewUtil.initX5Web(app));
        component = DaggerHybridComponent.builder()
                .appComponent(app.getComponent())
                .build();
        // Taken once from the graph and reused by every getInviteFriend call.
        hybridRepository = component.hybridRepository();
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // Each known action starts its activity through CCUtil.navigateTo and returns true. Any
        // other name, including the fragment actions handled in onComponentCall, returns false.
        switch (cc.getActionName()) {
            case "action_star_common_webview_activity":
                CCUtil.navigateTo(cc, CommonWebActivity.class);
                return true;
            case "action_star_default_webview_activity":
                CCUtil.navigateTo(cc, SystemWebViewActivity.class);
                return true;
            case "action_start_power_center":
                CCUtil.navigateTo(cc, PowerCenterActivity.class);
                return true;
            case "action_start_game_index":
                CCUtil.navigateTo(cc, GameIndexActivity.class);
                return true;
            case "action_start_match_create_team":
                CCUtil.navigateTo(cc, MatchCreateTeamActivity.class);
                return true;
            case "action_start_game_team":
                CCUtil.navigateTo(cc, GameTeamActivity.class);
                return true;
            case "action_start_competition_site":
                CCUtil.navigateTo(cc, CompetitionSiteActivity.class);
                return true;
            case "action_start_bonus_page":
                CCUtil.navigateTo(cc, BonusPageActivity.class);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        // Every branch, the two listed action names included, falls through to false.
        switch (actionName) {
            case "action_star_default_webview_activity":
            case "action_star_common_webview_activity":
            default:
                return false;
        }
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        switch(cc.getActionName()) {
            case "action_get_common_webview_fragment":
                // Missing parameters default to the empty string, so getWebFragment never receives
                // null from these two reads.
                String url = cc.getParamItem("key_web_url", "");
                String adzoneIden = cc.getParamItem("key_adzone_iden", "");
                return getWebFragment(url, adzoneIden);
            case "action_get_new_upper_webview_fragment":
                // Uses the fixed NEW_UUER_URL page with an empty adzone value, rather than reading
                // parameters from cc.
                return getWebFragment(WebUrlkit.NEW_UUER_URL, "");
            case "action_get_invite_friend":
                return getInviteFriend();
            default:
                return handleActionError(cc.getActionName());
        }
    }

    private Single<CCResult> getInviteFriend() {
        // The Single succeeds only when parseData delivers the list. A failed request is passed
        // on to e as an error.
        return Single.create(e -> {
            // Single.create runs this lambda once per subscriber, so each subscription to the
            // returned Single issues its own repository request.
            hybridRepository.getInviteFriendList()
                    .subscribe(new DataSingleObserver<List<InviteInfoPojo>>() {
                        @Override
                        protected void parseData(List<InviteInfoPojo> data) {
                            e.onSuccess(CCResult.success("key_invite_friend", data));
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The base observer handles the error first; the error is then
                            // forwarded so the caller's Single fails instead of never completing.
                            super.onError(throwable);
                            e.onError(throwable);
                        }
                    });
        });
    }

    private Single<CCResult> getWebFragment(String url, String adzoneIden) {
        // Single.just takes an already built value, so the fragment is created as soon as this
        // method is called, not at subscription, and every call creates a new one.
        return Single.just(CCResult.success("key_get_fragment", CommonWebFragment.newInstance(url, adzoneIden)));
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Lazily rebuilds the Dagger graph if onAppCreate has not set it. This still reads
     * application, which is only assigned in onAppCreate.
     */
    public com.jalnerex.hybrid.inject.HybridComponent getComponent() {
        if (component == null) {
            component = DaggerHybridComponent.builder()
                    .appComponent(application.getComponent())
                    .build();
        }
        return component;
    }

}
