/*
 * Registers the new-upper module as a named component with a router. onAppCreate builds the
 * module's Dagger graph on top of the app's graph, and getComponent hands that graph out, so it
 * returns null until onAppCreate has run. Router calls can only open the wrapper activity, and
 * component calls can only build the fragment for a given adzone identifier.
 */
package com.jalnerex.new_upper;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.new_upper.inject.DaggerNewUpperComponent;
import com.jalnerex.new_upper.view.activity.NewUpperWrapperActivity;
import com.jalnerex.new_upper.view.fragment.NewUpperFragment;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class NewUpperComponent extends BaseComponent implements IComponent {

    /**
     * Written fully qualified because this class has the same simple name as the Dagger interface
     * in the inject package.
     */
    private com.jalnerex.new_upper.inject.NewUpperComponent component;

    private static final String NAME = CCR.NewUpperComponent.NAME;

    @Override
    protected void onAppCreate(BaseApp application) {
        component = DaggerNewUpperComponent.builder()
                .appComponent(application.getComponent())
                .build();
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        String actionName = cc.getActionName();
        // A switch on a String throws NullPointerException if the action name is null; unmatched
        // names return false.
        switch (actionName) {
            case "action_star_new_upper_activity":
                CCUtil.navigateTo(cc, NewUpperWrapperActivity.class);
                return true;
            default:
                return false;
        }
    }


    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        String actionName = cc.getActionName();
        switch (actionName) {
            case "action_get_new_upper_fragment":
                // A missing "key_adzone_iden" parameter becomes "", so the fragment is always
                // built with a non-null identifier.
                String iden = cc.getParamItem("key_adzone_iden", "");
                NewUpperFragment fragment = NewUpperFragment.newInstance(iden);
                // The fragment is returned in the result under "key_get_fragment", which is the
                // key callers must read it back by.
                return Single.just(CCResult.success("key_get_fragment", fragment));
            default:
                // For an unknown action, handleActionError is called and null is returned instead
                // of a Single.
                handleActionError(cc.getActionName());
                return null;
        }
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    public com.jalnerex.new_upper.inject.NewUpperComponent getComponent() {
        return component;
    }
}
