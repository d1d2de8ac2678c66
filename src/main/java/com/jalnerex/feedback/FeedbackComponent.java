/*
 * Registers the feedback module with the CC component router. A router call named
 * action_star_feedback_activity opens FeedbackActivity. App start builds the module's Dagger graph
 * on top of the application component. onAppCreate must run before getComponent, which otherwise
 * returns null.
 */
package com.jalnerex.feedback;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.feedback.inject.DaggerFeedbackComponent;
import com.jalnerex.feedback.view.activity.FeedbackActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class FeedbackComponent extends BaseComponent implements IComponent {

    private final static String NAME = CCR.FeedbackComponent.NAME;
    private com.jalnerex.feedback.inject.FeedbackComponent component;

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // Returning true marks the action as handled; any other action name falls through to
        // false.
        switch (cc.getActionName()) {
            case "action_star_feedback_activity": {
                CCUtil.navigateTo(cc, FeedbackActivity.class);
                return true;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        return null;
    }

    @Override
    protected void onAppCreate(BaseApp app) {
        // Built once at app start and kept in the field, so later callers of getComponent share
        // this one graph.
        component = DaggerFeedbackComponent.builder().appComponent(app.getComponent()).build();
    }

    public com.jalnerex.feedback.inject.FeedbackComponent getComponent() {
        return component;
    }
}
