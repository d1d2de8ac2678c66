/*
 * Exposes four reporting actions to other modules through the CC component framework. onAppCreate
 * must run before any call: it builds the Dagger graph from the app's component and keeps the
 * resulting repository in mRepository, which onComponentCall then uses. onComponentCall maps each
 * known action name to one repository send method, passing the string stored under key_get_params,
 * and answers at once with a success Single, because the repository starts the request on the io
 * scheduler and does not wait for it. Router calls are not handled, and their results are never
 * delayed.
 */
package com.jalnerex.statistics;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.statistics.data.StatisticsRepository;
import com.jalnerex.statistics.inject.DaggerStatisticsComponent;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

/**
 * @Describe 组件对外暴露命令
 */
public class StatisticsComponent extends BaseComponent implements IComponent {
    private static final String NAME = CCR.StatisticsComponent.NAME;//CC组件名称
    private StatisticsRepository mRepository;

    @Override
    protected void onAppCreate(BaseApp baseApp) {
        mRepository = DaggerStatisticsComponent.builder()
                .appComponent(baseApp.getComponent())
                .build()
                .statisticsRepository();
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        String actionName = cc.getActionName();
        switch (actionName) {
            case "action_send_search_product_msg":
                // A missing key_get_params falls back to an empty string, for which the repository
                // method returns before parsing or sending anything.
                mRepository.sendSearchProductMsg(cc.getParamItem("key_get_params", ""));
                return Single.just(CCResult.success());

            case "action_send_search_msg":
                mRepository.sendSearchMsg(cc.getParamItem("key_get_params", ""));
                return Single.just(CCResult.success());

            case "action_send_taokouling_msg":
                mRepository.sendTaoKouLingMsg(cc.getParamItem("key_get_params", ""));
                return Single.just(CCResult.success());

            case "action_send_sid_msg":
                mRepository.sendSidMsg(cc.getParamItem("key_get_params", ""));
                return Single.just(CCResult.success());
        }
        return null;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String routerActionName) {
        return false;
    }

    @Override
    public String getName() {
        return NAME;
    }
}
