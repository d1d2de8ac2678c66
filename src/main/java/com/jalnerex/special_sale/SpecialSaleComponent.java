/*
 * Registers the special-sale module with the component framework. onAppCreate builds the module's
 * dependency graph from the app's component, and onRouterCall opens one of three activities by
 * action name. onComponentCall returns a SpecialSaleFragment for callers that embed it. Unknown
 * action names make onRouterCall return false and make onComponentCall delegate to
 * handleActionError.
 */
package com.jalnerex.special_sale;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.special_sale.inject.DaggerSpecialSaleComponent;
import com.jalnerex.special_sale.view.activity.SpecialSaleActivity;
import com.jalnerex.special_sale.view.activity.SpecialSaleCouponActivity;
import com.jalnerex.special_sale.view.activity.SpecialSaleProductActivity;
import com.jalnerex.special_sale.view.fragment.SpecialSaleFragment;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

public class SpecialSaleComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.SpecialSaleComponent.NAME;

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }


    @Override
    protected void onAppCreate(BaseApp app) {
        // Stored for getComponent, which returns null until this app-creation hook has run.
        specialSaleComponent = DaggerSpecialSaleComponent.builder()
                .appComponent(app.getComponent())
                .build();
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // Each matched action passes cc to CCUtil.navigateTo with its activity and returns true;
        // any other action returns false.
        switch (cc.getActionName()) {
            case "action_star_special_sale_activity":
                CCUtil.navigateTo(cc, SpecialSaleActivity.class);
                return true;
            case "action_star_coupon_details_activity":
                CCUtil.navigateTo(cc, SpecialSaleCouponActivity.class);
                return true;
            case "action_star_specialsale_product_list_activity":
                CCUtil.navigateTo(cc, SpecialSaleProductActivity.class);
                return true;
        }

        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        switch (cc.getActionName()) {
            case "action_get_specialsale_fragment":
                // The fragment goes under the key "key_get_fragment". The "key_adzone_iden"
                // parameter defaults to an empty string when absent, and the second argument is
                // always false.
                return Single.just(
                        CCResult.success("key_get_fragment",
                                SpecialSaleFragment.newInstance(
                                        cc.getParamItem("key_adzone_iden",""),
                                        false)));
        }
        return handleActionError(cc.getActionName());
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Fully qualified because this class has the same simple name as the injection component type.
     */
    private com.jalnerex.special_sale.inject.SpecialSaleComponent specialSaleComponent;

    public com.jalnerex.special_sale.inject.SpecialSaleComponent getComponent() {
        return specialSaleComponent;
    }

}
