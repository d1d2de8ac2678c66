/*
 * Builds the brand module's Dagger graph when the app is created and dispatches incoming actions
 * by name. Two router actions open activities, one component action returns a fragment, and
 * unknown names are reported as errors.
 */
package com.jalnerex.brand;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.brand.inject.DaggerBrandComponent;
import com.jalnerex.brand.view.activity.BrandActivity;
import com.jalnerex.brand.view.activity.BrandListWrapperListActivity;
import com.jalnerex.brand.view.fragment.BrandFragment;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

/**
 * CC entry point for the brand module: router actions start the brand hall and the brand list,
 * the component action hands out the brand hall as a tab fragment.
 */
public class BrandComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.BrandComponent.NAME;

    /**
     * Null until onAppCreate has run, and getComponent returns it as it is, so injection into this
     * module's classes must come after that.
     */
    private com.jalnerex.brand.inject.BrandComponent component;

    @Override
    protected void onAppCreate(BaseApp application) {
        // Depends on the app-wide component from BaseApp, which must already exist when this runs.
        component = DaggerBrandComponent.builder()
                .appComponent(application.getComponent())
                .build();
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // Returning true tells the base class the action was handled; unknown actions give false.
        switch (cc.getActionName()) {
            case CCR.BrandComponent.ACTION_STAR_BRAND_ACTIVITY:
                CCUtil.navigateTo(cc, BrandActivity.class);
                return true;
            case CCR.BrandComponent.ACTION_STAR_BRAND_LIST_ACTIVITY:
                CCUtil.navigateTo(cc, BrandListWrapperListActivity.class);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        switch (cc.getActionName()) {
            case CCR.BrandComponent.ACTION_GET_BRAND_FRAGMENT:
                // The identifier defaults to "" when the caller passes none, and it is handed into
                // the fragment.
                String iden = cc.getParamItem("key_adzone_iden", "");
                // The result carries the fragment under "key_get_fragment", wrapped in an
                // already-finished Single.
                return Single.just(CCResult.success("key_get_fragment", BrandFragment.newInstance(iden)));
            default:
                // Any other action name goes to the base class's error handling.
                return handleActionError(cc.getActionName());
        }
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        // False for every action name.
        return false;
    }

    public com.jalnerex.brand.inject.BrandComponent getComponent() {
        return component;
    }
}
