/*
 * Registers the collection feature as a CC component: once the app is created, it builds the
 * feature's Dagger graph and keeps its repository. A router action opens CollectionActivity. A
 * component action changes the collection status of an item id through the repository and turns
 * the outcome into a CCResult. The repository is set only in onAppCreate, so component calls rely
 * on that having run first.
 */
package com.jalnerex.collection;

import com.jalnerex.base.BaseApp;
import com.jalnerex.base.cc.BaseComponent;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.network.error.NetException;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.collection.data.CollectionRepository;
import com.jalnerex.collection.inject.DaggerCollectionComponent;
import com.jalnerex.collection.view.activity.CollectionActivity;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponent;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class CollectionComponent extends BaseComponent implements IComponent {
    private static final String NAME = CCR.CollectionComponent.NAME;
    private CollectionRepository mRepository;
    private com.jalnerex.collection.inject.CollectionComponent component;

    @Override
    protected void onAppCreate(BaseApp baseApp) {
        // Builds the feature graph on top of the app-wide component, so the repository's
        // dependencies come from the shared app graph.
        component = DaggerCollectionComponent.builder()
                .appComponent(baseApp.getComponent())
                .build();
        mRepository = component.collectionRepository();
    }

    @Override
    protected boolean onRouterCall(CC cc) {
        // Returns true only for the handled action; any other name returns false.
        switch (cc.getActionName()) {
            case "action_star_collection_activity":

                CCUtil.navigateTo(cc, CollectionActivity.class);
                return true;
        }

        return false;
    }

    @Override
    protected boolean isRouterActionSendCCResultDelay(String action) {
        return false;
    }

    @Override
    protected Single<CCResult> onComponentCall(CC cc) {
        switch (cc.getActionName()) {
            case "action_change_coloection_status":
                return changeCollectionStatus(cc);
        }
        // Unknown actions return null instead of a Single.
        return null;
    }

    private Single<CCResult> changeCollectionStatus(CC cc) {
        // A missing id defaults to an empty string, and an empty id returns null, so no request is
        // made.
        final String numId = cc.getParamItem("key_numm_id", "");
        if (StringUtil.isEmpty(numId)){
            return null;
        }
        // Wraps the repository's Single so its outcome always arrives as a CCResult value. Errors
        // become success emissions carrying an error result, so the outer Single never signals
        // onError.
        return Single.create(emitter -> mRepository.changeCollectionStatus(numId).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(String s) {
                emitter.onSuccess(CCResult.success());
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof NetException) {
                    int errorCode = ((NetException) e).code();
                    // codes 1 and 2 count as a successful status change
                    if (errorCode == 1 || errorCode == 2) {
                        emitter.onSuccess(CCResult.success());
                        return;
                    }
                }
                // Any other error, network or not, becomes a failure CCResult with a fixed
                // message.
                emitter.onSuccess(CCResult.error("收藏失败"));
            }
        }));
    }

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Exposes the graph built in onAppCreate; it is null before that call.
     */
    public com.jalnerex.collection.inject.CollectionComponent getComponent() {
        return component;
    }
}
