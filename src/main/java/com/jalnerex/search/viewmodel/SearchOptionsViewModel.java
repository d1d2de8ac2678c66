/*
 * Loads the search landing data in one request and splits it into four LiveData streams: hot
 * keywords, ranking, hot topics and the banner. initReposutory must run first because it injects
 * the repository that getSearchInfo and sendHotSearchTaskMsg call. Observers read the streams
 * through the getters, which expose them as read-only LiveData.
 */
package com.jalnerex.search.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.search.SearchComponent;
import com.jalnerex.search.data.SearchRepository;
import com.jalnerex.search.data.pojo.SearchBannerPojo;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class SearchOptionsViewModel extends CommonViewModel {

    @Inject
    SearchRepository mRepository;

    private MutableLiveData<List<SearchInfoPojo.KeywordBean>> searchHotLivedata = new MutableLiveData<>();
    private MutableLiveData<List<SearchInfoPojo.RankBean>> searchRankLivedata = new MutableLiveData<>();
    private MutableLiveData<List<SearchInfoPojo.HotTopicBean>> hotTopicLivedata = new MutableLiveData<>();
    private MutableLiveData<SearchBannerPojo> searchBannerLiveData = new MutableLiveData<>();

    @Override
    protected void initReposutory() {
        // Looks up the registered search component by name. The cast requires it to be a
        // SearchComponent, and mRepository stays null until this inject call.
        SearchComponent component = (SearchComponent) ComponentManagerUtil.getComponentByName(CCR.SearchComponent.NAME);
        component.getSearchComponent().inject(this);
    }

    public void getSearchInfo(boolean isCache) {
        mRepository.getSearchInfo(isCache)
                .compose(subscribeTransform(true))
                .subscribe(new DataSingleObserver<SearchInfoPojo>() {
                    @Override
                    protected void parseData(SearchInfoPojo searchInfoPojo) {
                        List<SearchInfoPojo.KeywordBean> keyword = searchInfoPojo.getKeyword();

                        // Each list is posted only when it is non-null and non-empty, so an empty
                        // section in a response leaves the previous value in place instead of
                        // clearing it.
                        if (null != keyword && !keyword.isEmpty()) {
                            searchHotLivedata.postValue(keyword);
                        }
                        List<SearchInfoPojo.RankBean> rank = searchInfoPojo.getRank();

                        if (null != rank && !rank.isEmpty()) {
                            searchRankLivedata.postValue(rank);
                        }

                        List<SearchInfoPojo.HotTopicBean> hot_topic = searchInfoPojo.getHot_topic();
                        if (null != hot_topic && !hot_topic.isEmpty()) {
                            hotTopicLivedata.postValue(hot_topic);
                        }

                        // The banner is posted whenever it is present, independent of the list
                        // sections.
                        if (null != searchInfoPojo && null != searchInfoPojo.getBanner()) {
                            searchBannerLiveData.postValue(searchInfoPojo.getBanner());
                        }
                    }
                });
    }

    public void sendHotSearchTaskMsg() {
        // Sends the request and ignores its result, because subscribe is given no observer.
        mRepository.sendHotSearchTaskMsg()
                .compose(subscribeTransform(false))
                .subscribe();
    }


    /**
     * Returned as LiveData so callers can observe but not post; only this class posts values.
     */
    public LiveData<List<SearchInfoPojo.KeywordBean>> getSearchHotLivedata() {
        return searchHotLivedata;
    }

    public LiveData<List<SearchInfoPojo.HotTopicBean>> getHotTopicLivedata() {
        return hotTopicLivedata;
    }

    public LiveData<List<SearchInfoPojo.RankBean>> getSearchRankLivedata() {
        return searchRankLivedata;
    }

    public LiveData<SearchBannerPojo> getSearchBannerLiveData() {
        return searchBannerLiveData;
    }
}
