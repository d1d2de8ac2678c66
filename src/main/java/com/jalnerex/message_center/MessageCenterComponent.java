/*
 * Registers the message center component under the name taken from CCR and answers router calls by
 * opening MessageCenterActivity. onAppCreate has to run before getComponent is used, because it
 * builds the Dagger graph on top of the app's component and stores it in the component field.
 */
package com.jalnerex.message_center;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.message_center.inject.DaggerMessageCenterComponent;
import com.jalnerex.message_center.view.activity.MessageCenterActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class MessageCenterComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.MessageCenterComponent.NAME;
    /**
     * This stays null until onAppCreate has run, and getComponent returns it unchanged.
     */
    private com.jalnerex.message_center.inject.MessageCenterComponent component;

    public MessageCenterComponent() {
    }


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
        String actionName = cc.getActionName();
        // Switching on a null String throws NullPointerException; an unknown action name returns
        // false without navigating.
        switch (actionName) {
            case "action_open_message_center_activity":
                CCUtil.navigateTo(cc, MessageCenterActivity.class);
                break;

            default:
                return false;
        }
        return true;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        return null;
    }

    @Override
    protected void onAppCreate(BaseApp app) {
        // Each call replaces the stored graph with a new one built on app.getComponent().
        component = DaggerMessageCenterComponent.builder()
                .appComponent(app.getComponent())
                .build();
    }

    public com.jalnerex.message_center.inject.MessageCenterComponent getComponent() {
        return component;
    }
}
