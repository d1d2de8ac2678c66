/*
 * Registers the page viewer module on the CC component bus under CCR.PageViewerComponent.NAME. A
 * router call with action action_star_page_viewer_activity navigates to ViewerActivity and returns
 * true as handled. Any other router action returns false, and every direct component call is
 * answered through handleActionError.
 */
package com.jalnerex.pageviewer;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.pageviewer.view.activity.ViewerActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

/**
 * Entry point of the page viewer module on the component bus: it opens the image and video viewer.
 */
public class PageViewerComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.PageViewerComponent.NAME;

    @Override
    protected void onAppCreate(BaseApp app) {
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        // Returns false for every action name, so no router action is marked for a delayed
        // CCResult.
        return false;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        switch (cc.getActionName()) {
            case "action_star_page_viewer_activity":
                CCUtil.navigateTo(cc, ViewerActivity.class);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        // No component actions are handled here; every action name goes to handleActionError.
        return handleActionError(cc.getActionName());
    }

    @Override
    public String getName() {
        return NAME;
    }
}
