/*
 * Registers the activities module with the CC router. On app start it builds the module's Dagger
 * graph on top of the app-wide graph and stores it, so getComponent returns null until onAppCreate
 * has run. Router calls map one action name to opening ActivitiesActivity.
 */
package com.jalnerex.activities;

import com.jalnerex.activities.inject.DaggerActivitiesComponent;
import com.jalnerex.activities.view.activity.ActivitiesActivity;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class ActivitiesComponent extends BaseComponent implements IComponent{
    private static final String NAME = CCR.ActivitiesComponent.NAME;

    private com.jalnerex.activities.inject.ActivitiesComponent component;

    @Override
    protected void onAppCreate(BaseApp app) {
        // The module graph is built from the app graph, so app.getComponent() must already be
        // available when this runs.
        component = DaggerActivitiesComponent.builder().appComponent(app.getComponent()).build();
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        final String actionName = cc.getActionName();
        // Only this action name navigates and returns true. Every other name returns false without
        // opening a screen.
        switch (actionName) {
            case "action_open_activity_page":
                CCUtil.navigateTo(cc, ActivitiesActivity.class);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public com.jalnerex.activities.inject.ActivitiesComponent getComponent() {
        return component;
    }
}
