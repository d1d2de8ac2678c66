/*
 * Acts as the category module's entry point on a component bus. At app creation it builds the
 * module's dependency graph from the app component. It routes two navigation actions to activities
 * and answers two requests with fragment instances. Router calls return true when the action was
 * handled and false otherwise. Component calls wrap the fragment in a Single under
 * "key_get_fragment" and send unknown actions to handleActionError.
 */
package com.jalnerex.category;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.category.inject.DaggerCategoryComponent;
import com.jalnerex.category.view.activity.BrandDetailsActivity;
import com.jalnerex.category.view.activity.CategoryResultActivity;
import com.jalnerex.category.view.fragment.BrandCateFragment;
import com.jalnerex.category.view.fragment.CategoryHomeFragment;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class CategoryComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.CategoryComponent.NAME;

    /**
     * Module dependency graph; null until onAppCreate runs, so getCategoryComponent returns null
     * before then.
     */
    private com.jalnerex.category.inject.CategoryComponent categoryComponent;

    @Override
    protected void onAppCreate(BaseApp baseApp) {
        // Builds on the app-wide component, so the base app must have its component ready when
        // this is called.
        categoryComponent = DaggerCategoryComponent.builder()
                .appComponent(baseApp.getComponent())
                .build();
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // Unknown action names fall to default and return false, marking the call as not handled
        // here.
        switch (cc.getActionName()) {
            case "action_star_category_activity":
                CCUtil.navigateTo(cc, CategoryResultActivity.class);
                return true;
            case "action_star_brand_details_activity":
                CCUtil.navigateTo(cc, BrandDetailsActivity.class);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        // false for every action, so no router action here asks for a delayed result.
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        switch (cc.getActionName()) {
            case "action_get_category_fragment":
                // A new fragment is created on each request; both cases use the same result key,
                // so callers read one key whatever they asked for.
                return Single.just(CCResult.success("key_get_fragment", CategoryHomeFragment.newInstance()));
            case "action_get_brand_list_fragment":
                return Single.just(CCResult.success("key_get_fragment", BrandCateFragment.newInstance()));
            default:
                return handleActionError(cc.getActionName());
        }
    }

    @Override
    public String getName() {
        return NAME;
    }

    public com.jalnerex.category.inject.CategoryComponent getCategoryComponent() {
        return categoryComponent;
    }
}
