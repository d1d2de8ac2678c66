/*
 * Registers the share feature as a CC component: onAppCreate builds its Dagger graph from the app
 * component and takes the ShareRepository from it, router calls open ShareActivity or
 * ShareTaskActivity by action name, and the action_share_data component call fetches share info
 * for a product and returns it in a CCResult. onAppCreate has to run before any action_share_data
 * call, because the repository is only set there.
 */
package com.jalnerex.share;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.observer.GlobalObserverManager;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.share.data.ShareRepository;
import com.jalnerex.share.inject.DaggerShareComponent;
import com.jalnerex.share.utils.ShareHelper;
import com.jalnerex.share.view.activity.ShareActivity;
import com.jalnerex.share.view.activity.ShareTaskActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;
import com.orhanobut.logger.Logger;

import io.reactivex.Single;

/**
 * 分享业务组件
 */
public class ShareComponent extends BaseComponent implements IComponent {

    private static final String NAME = CCR.ShareComponent.NAME;

    /**
     * Written with its full name because the injection interface has the same simple name as this
     * class.
     */
    private com.jalnerex.share.inject.ShareComponent component;

    /** 分享相关仓库 */
    private ShareRepository repository;

    @Override
    protected void onAppCreate(final BaseApp app) {

        // ShareHelper.init is deferred until GlobalObserverManager invokes this listener, rather
        // than run when the app is created.
        GlobalObserverManager.getInstance().setObserverListener(() -> {
            ShareHelper.init(app);
            Logger.e("SDK初始化==分享MobSdk");
        });

        component = DaggerShareComponent.builder()
                .appComponent(app.getComponent())
                .build();

        repository = component.shareRepository();
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String actionName) {
        return false;
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        String actionName = cc.getActionName();
        switch (actionName) {
            case "action_open_share_activity":
                CCUtil.navigateTo(cc, ShareActivity.class);
                return true;
            case "action_open_share_task_activity":
                CCUtil.navigateTo(cc, ShareTaskActivity.class);
                return true;
        }
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        String actionName = cc.getActionName();
        switch (actionName) {
            case "action_share_data":
                return getShareData(cc);
        }
        // Unmatched action names get null instead of a Single.
        return null;
    }

    /**
     * 调用组件获取数据
     */
    private Single<CCResult> getShareData(CC cc) {
        // A missing key_product_id falls back to an empty string, which is still passed to the
        // repository.
        String productId = cc.getParamItem("key_product_id", "");
        // The repository result is wrapped so that success emits a CCResult holding the pojo under
        // key_bean, and failure emits the same Throwable.
        return Single.create(emitter -> {

            repository.getNewShareInfo(productId)
                    .subscribe(new DataSingleObserver<OpportunityPojo>() {
                        @Override
                        protected void parseData(OpportunityPojo data) {
                            emitter.onSuccess(CCResult.success("key_bean", data));
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base observer's error handling runs before the error reaches the
                            // caller.
                            super.onError(e);
                            emitter.onError(e);
                        }
            });


        });
    }

    @Override
    public String getName() {
        return NAME;
    }

    public com.jalnerex.share.inject.ShareComponent getComponent() {
        return component;
    }
}
