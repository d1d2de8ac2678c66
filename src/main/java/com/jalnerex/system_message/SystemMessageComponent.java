package com.jalnerex.system_message;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.system_message.view.activity.SystemMessageActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

/**
 * Router entry for the system messages; its only action opens SystemMessageActivity. The messages
 * come from the push component, so this module has no object graph of its own.
 */
public class SystemMessageComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.SystemMessageComponent.NAME;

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
        if (CCR.SystemMessageComponent.ACTION_OPEN_SYSTEM_MESSAGE_ACTIVITY.equals(cc.getActionName())) {
            CCUtil.navigateTo(cc, SystemMessageActivity.class);
            return true;
        }
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        return handleActionError(cc.getActionName());
    }

    @Override
    protected void onAppCreate(BaseApp app) {
    }
}
