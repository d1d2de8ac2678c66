/*
 * Fetches the today-recommend list page by page and the home module data, publishing each through
 * its own LiveData to IndexRecommendFragment. A refresh resets to page 1, rotates the sort value
 * on every call, posts the result and caches it as JSON in shared preferences. Load-more asks for
 * the next page with the same sort and moves pageNo forward only once that reply arrives. Module
 * data is fetched again on explicit request and on every login update after the first.
 */
package com.jalnerex.recommend.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.data.pojo.UserInfoPojo;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.recommend.RecommendComponent;
import com.jalnerex.recommend.data.RecommendRepository;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import javax.inject.Inject;

public class IndexRecommendViewModel extends ReFreshLoadViewModel {

    /**
     * Set by initReposutory through the component's injector; every fetch below needs it.
     */
    @Inject
    RecommendRepository mRepository;

    /**
     * Starts at 0, so the first refresh sends 1.
     */
    private int sort;
    /**
     * Number of the last page delivered; a refresh sets it back to 1.
     */
    private int pageNo = 1;

    private MutableLiveData<TodayRecommendPojo> mRefreshTodayRecommendPojo = new MutableLiveData<>();

    private MutableLiveData<TodayRecommendPojo> mMoreTodayRecommendPojo = new MutableLiveData<>();

    private MutableLiveData<HomePojo> mHomeLiveData = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        // Looks up the recommend component by name and injects mRepository into this instance.
        RecommendComponent recommendComponent = (RecommendComponent) ComponentManagerUtil.getComponentByName(CCR.RecommendComponent.NAME);
        recommendComponent.getRecommendInjectComponent().inject(this);
    }

    @Override
    protected void refreshData(boolean reLoad) {
        pageNo = 1;

        // The sort cycles 1, 2, 3, 1 and so on. From 3 the increment gives 4, which is reset to 1,
        // so a repeated pull-to-refresh gets a different ordering each time.
        sort++;
        if (sort > 3) {
            sort = 1;
        }

        mRepository.getTodayRecommend(pageNo, firstTime, sort)
                .compose(subscribeTransform(false))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<TodayRecommendPojo>() {
                    @Override
                    protected void parseData(TodayRecommendPojo pojo) {
                        mRefreshTodayRecommendPojo.postValue(pojo);
                        // The fragment reads this key in initViews to show the last list before
                        // the network replies.
                        SPCacheHelper.put("key_recommend_data", GsonConverter.getGson().toJson(pojo));
                    }
                });
    }

    @Override
    public void loadMoreData(boolean reLoad) {
        // The next page is kept only once it arrives, so the first load-more asks for page 2 with
        // the current sort.
        final int nextPageNo = pageNo + 1;
        mRepository.getTodayRecommend(nextPageNo, firstTime, sort)
                .compose(subscribeTransform(false))
                .compose(refreshLoadHelper())
                .subscribe(new DataSingleObserver<TodayRecommendPojo>() {
                    @Override
                    protected void parseData(TodayRecommendPojo pojo) {
                        pageNo = nextPageNo;
                        // The page number travels with the posted result, so the observer can tell
                        // which page it holds.
                        pojo.setPageNo(pageNo);
                        mMoreTodayRecommendPojo.postValue(pojo);
                    }
                });
    }

    /**
     * Makes the first refreshLoginUser call only set this flag. Calls 2, 3 and later each reload
     * the module data.
     */
    private boolean isStatusChange;

    @Override
    public void refreshLoginUser(UserInfoPojo pojo) {
        if (isStatusChange) {
            refreshModuleData();
        } else {
            isStatusChange = true;
        }
    }

    public void refreshModuleData() {
        mRepository.refreshModuleData()
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<HomePojo>() {
                    @Override
                    protected void parseData(HomePojo pojo) {
                        // The fragment's refreshView compares the value with the shown HomePojo
                        // and redraws only when it differs.
                        mHomeLiveData.postValue(pojo);
                    }
                });
    }

    public LiveData<HomePojo> getHomePojo() {
        return mHomeLiveData;
    }

    public LiveData<TodayRecommendPojo> getMoreTodayRecommendPojo() {
        return mMoreTodayRecommendPojo;
    }

    public LiveData<TodayRecommendPojo> getRefreshTodayRecommendPojo() {
        return mRefreshTodayRecommendPojo;
    }
}
