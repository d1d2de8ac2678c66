/*
 * Registers the rank module as a CC component under CCR.RankComponent.NAME. onAppCreate builds the
 * module's Dagger component from the app-level component, and getRankComponent returns null until
 * that has run. Router calls with action_star_rank_activity or action_second_star_rank_activity
 * open RankActivity or SecondRankActivity and return true. Any other action returns false.
 * onComponentCall returns null, and the router result is never delayed.
 */
package com.jalnerex.rank;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.rank.inject.DaggerRankComponent;
import com.jalnerex.rank.view.activity.RankActivity;
import com.jalnerex.rank.view.activity.SecondRankActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class RankComponent extends BaseComponent implements IComponent {
    private static final String NAME = CCR.RankComponent.NAME;

    @Override
    public String getName() {
        return NAME;
    }

    /*用来注入*/
    private com.jalnerex.rank.inject.RankComponent rankComponent;

    public com.jalnerex.rank.inject.RankComponent getRankComponent(){
        return rankComponent;
    }

    @Override
    protected void onAppCreate(BaseApp app) {
        //创建Dagger
        rankComponent = DaggerRankComponent.builder()
                .appComponent(app.getComponent())
                .build();
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        return null;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        String actionName = cc.getActionName();
        switch (actionName) {
            case "action_star_rank_activity":
                CCUtil.navigateTo(cc, RankActivity.class);
                return true;
            case "action_second_star_rank_activity":
                CCUtil.navigateTo(cc, SecondRankActivity.class);
                return true;
        }
        return false;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }
}
