/*
 * Handles cross-module calls for the product module through the CC component library. onAppCreate
 * builds the Dagger component and takes the repository from it; every data action below then
 * relies on that repository. onRouterCall opens one of four activities by action name.
 * onComponentCall sends each of seven data actions to a private method. Each of these wraps a
 * repository Single in Single.create and turns its result into a CCResult. Most results carry the
 * data as a Gson JSON string under "key_bean".
 */
package com.jalnerex.pruduct;

import android.text.TextUtils;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.common.data.pojo.BuriedPointPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.pruduct.data.ProductRepository;
import com.jalnerex.pruduct.inject.DaggerProductInjectComponent;
import com.jalnerex.pruduct.inject.ProductInjectComponent;
import com.jalnerex.pruduct.view.activity.ExclusiveCustomActivity;
import com.jalnerex.pruduct.view.activity.ProductDetailActivity;
import com.jalnerex.pruduct.view.activity.SeckillActivity;
import com.jalnerex.pruduct.view.activity.SeckillSearchActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;

/**
 * <br>
 * ClassName:ProductComponent
 */
public class ProductComponent extends BaseComponent implements IComponent {

    /**
     * Both fields are assigned only in onAppCreate, and they stay null until it has run.
     */
    private ProductInjectComponent productInjectComponent;
    private ProductRepository repository;
    private static final String NAME = CCR.ProductComponent.NAME;

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    @Override
    protected void onAppCreate(BaseApp app) {
        // Any exception raised while building the component or getting the repository is caught
        // and ignored. In that case both fields can remain null.
        try {
            productInjectComponent = DaggerProductInjectComponent.builder()
                    .appComponent(app.getComponent())
                    .build();
            repository = productInjectComponent.repository();

        } catch (Exception e) {

        }
    }

    @Override
    protected boolean onRouterCall(CC cc) {

        // Each matched action navigates with the incoming CC and returns true. An unmatched action
        // returns false.
        switch (cc.getActionName()) {
            case "action_star_product_detail_activity":
                CCUtil.navigateTo(cc, ProductDetailActivity.class);

                return true;

            case "action_start_seckill_activity":
                CCUtil.navigateTo(cc, SeckillActivity.class);
                return true;

            case "action_start_exclusive_custom_activity":
                CCUtil.navigateTo(cc, ExclusiveCustomActivity.class);
                return true;

            case "action_start_seckill_search_activity":
                CCUtil.navigateTo(cc, SeckillSearchActivity.class);
                return true;
        }
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {

        String actionName = cc.getActionName();
        // An action name not listed here returns null rather than a Single. Some handlers also
        // return null when their parameters are missing.
        switch (actionName) {

            case "action_change_seckill_remind":
                return changeSeckillRemind(cc);

            case "action_get_opportunity":
                return getOpportunity(cc);

            case "action_expend_opportunity":
                return getExpendOpportunity(cc);

            case "action_success_zero_buy":
                return getSuccessZeroBuy(cc);

            case "action_share_data":
                return getShareData(cc);

            case "action_record_share":
                return recordShare(cc);

            case "action_track_event":
                return trackEvent(cc);

        }


        return null;
    }

    private Single<CCResult> trackEvent(CC cc) {
        // Both parameters default to "", so a missing key and an empty value are treated alike by
        // the emptiness check.
        String productId = cc.getParamItem("key_product_id", "");
        String iden = cc.getParamItem("key_adzone_iden", "");

        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(iden)) {
            return null;
        }

        // Single.create defers the repository call until the returned Single is subscribed. Each
        // subscription starts a fresh request.
        return Single.create(emitter -> {
            repository.getBuriedPointInfo(productId, iden)
                    .subscribe(new DataSingleObserver<BuriedPointPojo>() {

                        @Override
                        protected void parseData(BuriedPointPojo bean) {
                            // Unlike the other handlers, this one puts the BuriedPointPojo object
                            // itself under "key_bean" instead of a JSON string.
                            emitter.onSuccess(CCResult.success("key_bean", bean));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base observer's error handling runs first, then the error is
                            // passed to the caller's Single.
                            super.onError(e);
                            emitter.onError(e);
                        }
                    });

        });
    }

    private Single<CCResult> recordShare(CC cc) {
        String productId = cc.getParamItem("key_product_id", "");
        if (TextUtils.isEmpty(productId)) return null;

        return Single.create(emitter -> {
            // The emitted value is ignored. On success the caller gets an empty CCResult.success()
            // with no data.
            repository.getRecordShare(productId)
                    .subscribe(url -> emitter.onSuccess(CCResult.success()), emitter::onError);

        });
    }

    private Single<CCResult> getShareData(CC cc) {
        // There is no emptiness check here, so an absent product id is passed to the repository as
        // "".
        String productId = cc.getParamItem("key_product_id", "");
        return Single.create(emitter -> {
            repository.getShareInfo(productId)
                    .subscribe(new DataSingleObserver<OpportunityPojo>() {
                        @Override
                        protected void parseData(OpportunityPojo bean) {
                            String toJson = GsonConverter.getGson().toJson(bean);
                            emitter.onSuccess(CCResult.success("key_bean", toJson));

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            emitter.onError(e);
                        }
                    });
        });
    }

    private Single<CCResult> getSuccessZeroBuy(CC cc) {
        // The CC parameters are not read. The request depends only on the repository.
        return Single.create(emitter -> {
            repository.getOrderModal()
                    .subscribe(new DataSingleObserver<OpportunityPojo>() {
                        @Override
                        protected void parseData(OpportunityPojo opportunityPojo) {

                            String toJson = GsonConverter.getGson().toJson(opportunityPojo);
                            emitter.onSuccess(CCResult.success("key_bean", toJson));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            emitter.onError(e);
                        }
                    });
        });
    }

    private Single<CCResult> getExpendOpportunity(CC cc) {

        String productId = cc.getParamItem("key_product_id", "");

        return Single.create(emitter -> {
            // Besides the product id, the call passes SystemUtil.ID() and the fixed string "2".
            repository.getExpendOpportunity(SystemUtil.ID(), productId, "2")
                    .subscribe(new DataSingleObserver<OpportunityPojo>() {
                        @Override
                        protected void parseData(OpportunityPojo opportunityPojo) {

                            String toJson = GsonConverter.getGson().toJson(opportunityPojo);
                            emitter.onSuccess(CCResult.success("key_bean", toJson));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            emitter.onError(e);
                        }
                    });
        });
    }

    private Single<CCResult> getOpportunity(CC cc) {
        String productId = cc.getParamItem("key_product_id", "");
        return Single.create(emitter -> {
            repository.getOpportunity(productId)
                    .subscribe(new DataSingleObserver<OpportunityPojo>() {
                        @Override
                        protected void parseData(OpportunityPojo opportunityPojo) {

                            String toJson = GsonConverter.getGson().toJson(opportunityPojo);
                            emitter.onSuccess(CCResult.success("key_bean", toJson));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            emitter.onError(e);
                        }
                    });

        });
    }

    /**
     * 改变提醒状态
     */
    private Single<CCResult> changeSeckillRemind(CC cc) {
        // The key names are used exactly as written. A missing status defaults to -1, which the
        // check below treats as invalid.
        String session = cc.getParamItem("ket_session_id", "");
        String numiIid = cc.getParamItem("key_numiid_id", "");
        int status = cc.getParamItem("key_seckill_remind_status", Integer.valueOf(-1)).intValue();
        // Invalid input gives an error CCResult wrapped in Single.just, so the caller still
        // receives a Single rather than null.
        if (-1 == status
                || StringUtil.isEmpty(numiIid)
                || StringUtil.isEmpty(session)) {
            return Single.just(CCResult.error("订阅失败"));
        }

        return Single.create(emitter -> {
            // A status of 0 adds the notice. Any other valid value, for example 1, removes it.
            Single<Integer> remind = status == 0 ? repository.addSeckillNotice(numiIid, session) :
                    repository.removeSeckillNotice(numiIid, session);
            remind.subscribe(new DataSingleObserver<Integer>() {
                @Override
                protected void parseData(Integer integer) {
                    emitter.onSuccess(CCResult.success());
                }

                @Override
                public void onError(Throwable e) {
                    // This handler passes the error straight to the emitter without calling
                    // super.onError, unlike the other handlers.
                    emitter.onError(e);
                }
            });
        });
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Returns null if called before onAppCreate, or if building the component failed there.
     */
    public ProductInjectComponent getComponent() {
        return productInjectComponent;
    }
}
