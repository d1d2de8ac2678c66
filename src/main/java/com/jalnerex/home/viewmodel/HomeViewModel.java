/*
 * Feeds the home screen through three LiveData streams: the home payload, whether to show the
 * guide, and the new-user pack module. The injected repository supplies the home data and the
 * popup modules, and component calls supply the app config and trigger recommendations.
 * initReposutory must run before getHomeData or checkZeroDialog, because those calls use
 * mRepository and it is set only by that injection. Results are published with postValue, so the
 * subscribers may deliver them from background threads.
 */
package com.jalnerex.home.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.core.status.StatusViewModel;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.home.HomeComponent;
import com.jalnerex.home.data.HomeRepository;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class HomeViewModel extends StatusViewModel {

    @Inject
    HomeRepository mRepository;

    /**
     * Module name that checkZeroDialog matches to find the zero-dialog entry, which it caches in
     * shared preferences.
     */
    private final String APP_INDEX_ZERO_DIALOG = "app_index_zero_dialog";
    /**
     * Module name that checkZeroDialog matches to find the new-user pack, which it posts to
     * observers.
     */
    private final String APP_INDEX_NEW_USER_PACK = "app_index_new_user_pack";

    /**
     * Latest home payload, with its refresh flag copied from the request that produced it.
     */
    private MutableLiveData<HomePojo> mHomePojo = new MutableLiveData<>();

    private MutableLiveData<Boolean> showGuideLiveData = new MutableLiveData<>();

    /**
     * Gets the new-user pack module, or null when the returned module list has none.
     */
    private MutableLiveData<HomePojo.ModuleBean> checkNewUserLiveData = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        ((HomeComponent) ComponentManagerUtil.getComponentByName(CCR.HomeComponent.NAME))
                .getHomeInjectComponent().inject(this);
    }

    /**
     * Copies isRefresh onto the pojo before posting it, so an observer of getmHomePojo can tell a
     * refresh result from a first load without tracking requests itself.
     */
    public void getHomeData(boolean isRefresh) {
        mRepository.getNewHomeData(isRefresh)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<HomePojo>() {
                    @Override
                    protected void parseData(HomePojo pojo) {
                        pojo.setRefresh(isRefresh);
                        mHomePojo.postValue(pojo);
                    }
                });
    }

    /**
     * Fires the recommend component's action and ignores the result; observeOn moves any emission
     * to the main thread.
     */
    public void getRecommendData() {
        CCHelper.create(CC.obtainBuilder(CCR.RecommendComponent.NAME)
                .setActionName("action_get_recommend_data"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Nothing is posted when the module list is null or empty. Otherwise null entries are skipped.
     * The zero-dialog module is stamped with the current time and stored as JSON under
     * key_index_zero_dialog, and the new-user pack, or null if absent, is posted once after the
     * loop. For [zero_dialog, new_user_pack] both happen; for [zero_dialog] only, null is posted.
     */
    public void checkZeroDialog() {
        mRepository.checkZeroDialog()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<HomePojo>() {
                    @Override
                    protected void parseData(HomePojo pojo) {
                        if (pojo != null && pojo.getModule() != null
                                && pojo.getModule().size() > 0) {
                            List<HomePojo.ModuleBean> module = pojo.getModule();
                            HomePojo.ModuleBean newUserBean = null;
                            for (HomePojo.ModuleBean moduleBean : module) {
                                if (moduleBean == null) continue;

                                if (moduleBean.getName().equals(APP_INDEX_ZERO_DIALOG)) {
                                    moduleBean.setStartShowTime(System.currentTimeMillis());
                                    SPCacheHelper.put("key_index_zero_dialog",
                                            GsonConverter.getGson().toJson(moduleBean));
                                } else if (moduleBean.getName().equals(APP_INDEX_NEW_USER_PACK)) {
                                    // If the name repeats, the last matching module wins because
                                    // each match overwrites this variable.
                                    newUserBean = moduleBean;
                                }
                            }
                            checkNewUserLiveData.postValue(newUserBean);
                        }
                    }
                });
    }

    /**
     * blockingGet waits on the calling thread until the main component returns the app config
     * JSON.
     */
    public void checkGuideView() {
        CCResult ccResult = CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("action_get_app_config"))
                .blockingGet();
        String appConfigStr = ccResult.getDataItem("key_app_config");
        AppConfigPojo appConfigPojo = GsonConverter.getGson().fromJson(appConfigStr,
                AppConfigPojo.class);
        // Only is_guide equal to 1 gives true; any other value, or a null parse result, gives
        // false.
        if (appConfigPojo != null && appConfigPojo.getIs_guide() == 1) {
            showGuideLiveData.postValue(true);
        } else {
            showGuideLiveData.postValue(false);
        }
    }

    /**
     * Returns the read-only type so observers cannot post values themselves.
     */
    public LiveData<Boolean> getShowGuideLiveData() {
        return showGuideLiveData;
    }

    public LiveData<HomePojo.ModuleBean> getCheckNewUserLiveData() {
        return checkNewUserLiveData;
    }

    public LiveData<HomePojo> getmHomePojo() {
        return mHomePojo;
    }

}
