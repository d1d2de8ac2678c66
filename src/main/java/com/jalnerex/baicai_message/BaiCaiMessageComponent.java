/*
 * Registers this message module with the CC component bus. On app start it builds the module's
 * Dagger graph from the app-wide component. On a router call it matches the action name and opens
 * the message activity for the single action it knows.
 */
package com.jalnerex.baicai_message;

import com.jalnerex.baicai_message.inject.DaggerBaiCaiMessageComponent;
import com.jalnerex.baicai_message.view.activity.BaiCaiMessageActivity;
import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

import lombok.Getter;

public class BaiCaiMessageComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.BaiCaiMessageComponent.NAME;

    /**
     * Holds the module's Dagger graph; it stays null until onAppCreate has run.
     */
    @Getter
    private com.jalnerex.baicai_message.inject.BaiCaiMessageComponent component;

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        return null;
    }

    @Override
    protected void onAppCreate(BaseApp baseApp) {
        // The app component is passed in as a dependency of this graph, so baseApp.getComponent()
        // must already be built when this runs.
        component = DaggerBaiCaiMessageComponent.builder()
                .appComponent(baseApp.getComponent())
                .build() ;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // Only the exact string action_open_baicai_message_activity matches; the comparison is
        // case-sensitive.
        switch (cc.getActionName()){
            case "action_open_baicai_message_activity":
                CCUtil.navigateTo(cc, BaiCaiMessageActivity.class);
                return true;
        }
        // Any other action name falls through to false.
        return false;
    }

    @Override
    public String getName() {
        return NAME;
    }

}
