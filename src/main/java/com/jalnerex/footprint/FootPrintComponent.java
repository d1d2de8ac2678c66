/*
 * Registers the footprint module with the component framework. onAppCreate builds the Dagger graph
 * from the app's component and takes the footprint repository from it. onRouterCall opens
 * FootPrintActivity for one action, and onComponentCall stores a good id as a footprint for
 * another. mComponent and mRepository stay null until onAppCreate runs, so onComponentCall and
 * getComponent depend on it running first.
 */
package com.jalnerex.footprint;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.footprint.data.FootPrintRepository;
import com.jalnerex.footprint.inject.DaggerFootPrintComponent;
import com.jalnerex.footprint.view.activity.FootPrintActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class FootPrintComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.FootPrintComponent.NAME;

    private com.jalnerex.footprint.inject.FootPrintComponent mComponent;
    private FootPrintRepository mRepository;

    @Override
    protected void onAppCreate(BaseApp app) {
        mComponent = DaggerFootPrintComponent.builder().appComponent(app.getComponent()).build();
        mRepository = mComponent.footPrintRepository();
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        String actionName = cc.getActionName();
        // Returns true only for action_star_foot_print_page, after starting the activity; every
        // other action name gives false.
        switch (actionName) {
            case "action_star_foot_print_page":
                CCUtil.navigateTo(cc, FootPrintActivity.class);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        String actionName = cc.getActionName();
        switch (actionName) {
            case "action_add_foot_print":
                // A missing key_get_id parameter falls back to the given default, and the id is
                // cached before a success result is returned.
                String goodId = cc.getParamItem("key_get_id", "");
                mRepository.setCacheFootprint(goodId);
                return Single.just(CCResult.success());
        }
        // Any other action name gets null rather than a Single.
        return null;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public com.jalnerex.footprint.inject.FootPrintComponent getComponent() {
        return mComponent;
    }
}
