/*
 * Builds its injection graph when the app starts and serves the home fragment to callers by action
 * name. onAppCreate must run before getHomeInjectComponent returns a non-null graph.
 */
package com.jalnerex.home;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.home.inject.DaggerHomeInjectComponent;
import com.jalnerex.home.inject.HomeInjectComponent;
import com.jalnerex.home.view.fragment.HomeFragment;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class HomeComponent extends BaseComponent implements IComponent {
    public static final String NAME = CCR.HomeComponent.NAME;
    private HomeInjectComponent homeInjectComponent;

    @Override
    protected void onAppCreate(BaseApp baseApp) {
        // The graph depends on the app-wide component, so it can only be built once a BaseApp
        // exists.
        homeInjectComponent = DaggerHomeInjectComponent.builder()
                .appComponent(baseApp.getComponent())
                .build();
    }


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
            case "action_get_homefragment":
                // A missing position parameter falls back to -1, which is handed unchanged to
                // HomeFragment.getInstance.
                int clickPosition = cc.getParamItem("key_params_create_fragment", -1);
                // The fragment is returned under "key_get_fragment", the key callers read it back
                // from.
                return Single.just(CCResult.success("key_get_fragment", HomeFragment.getInstance(clickPosition)));
            default:
                // Any other action name goes to the base class's error handling.
                return handleActionError(cc.getActionName());
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    public HomeInjectComponent getHomeInjectComponent() {
        return homeInjectComponent;
    }
}
