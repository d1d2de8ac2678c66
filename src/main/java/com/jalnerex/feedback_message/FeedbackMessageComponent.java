/*
 * Registers the feedback-message module with the component router and builds its Dagger graph.
 * onAppCreate creates the module's injector from the application's app component and keeps it in a
 * field, so getComponent returns null until that call has run. Router calls are dispatched by
 * action name: the only known action opens the feedback list activity, and any other action
 * reports false. onComponentCall returns null.
 */
package com.jalnerex.feedback_message;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.feedback_message.inject.DaggerFeedbackMessageComponent;
import com.jalnerex.feedback_message.view.activity.FeedBcakMessageActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class FeedbackMessageComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.FeedbackMessageComponent.NAME;

    /**
     * This is the module's own Dagger component, not this router class; it is only set in
     * onAppCreate.
     */
    private com.jalnerex.feedback_message.inject.FeedbackMessageComponent component;

    @Override
    protected void onAppCreate(BaseApp application) {
        component = DaggerFeedbackMessageComponent.builder().appComponent(application.getComponent()).build();
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {

        return null;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        String actionName = cc.getActionName();
        // A switch on a String throws NullPointerException when the action name is null, so
        // callers must always give one.
        switch (actionName) {
            case "action_open_feedback_message_activity":
                // The action is handled entirely by navigation, so true is returned at once.
                CCUtil.navigateTo(cc, FeedBcakMessageActivity.class);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        // No action delays its result, so the router can reply as soon as onRouterCall returns.
        return false;
    }

    @Override
    public String getName() {
        return NAME;
    }

    public com.jalnerex.feedback_message.inject.FeedbackMessageComponent getComponent() {
        return component;
    }
}
