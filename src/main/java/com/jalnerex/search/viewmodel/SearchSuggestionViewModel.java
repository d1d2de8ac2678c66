/*
 * Fetches search suggestions for a keyword, publishes them through one LiveData and drops replies
 * that belong to an outdated keyword. initReposutory injects the repository and creates the
 * LiveData, so getSearchSuggestions and the getter both depend on it having run.
 */
package com.jalnerex.search.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import android.text.TextUtils;

import com.jalnerex.base.cc.CCR;
import com.jalnerex.common.core.common.CommonViewModel;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.search.SearchComponent;
import com.jalnerex.search.data.SearchRepository;
import com.jalnerex.search.data.pojo.SearchSuggestionPojo;
import com.billy.cc.core.component.ComponentManagerUtil;

import java.util.List;

import javax.inject.Inject;

public class SearchSuggestionViewModel extends CommonViewModel {
    @Inject
    SearchRepository mRepository;

    private MutableLiveData<List<SearchSuggestionPojo>> searchSuggestionLiveData;

    /**
     * Volatile so that a keyword written by a new call is visible to the response callback of an
     * older request, whatever thread that callback runs on.
     */
    private volatile String mLatestKeyWord;

    @Override
    protected void initReposutory() {
        SearchComponent component = (SearchComponent) ComponentManagerUtil.getComponentByName(CCR.SearchComponent.NAME);
        component.getSearchComponent().inject(this);
        searchSuggestionLiveData = new MutableLiveData<>();
    }

    /**
     * Each call starts its own request and none is cancelled. Only the response for the latest
     * keyword is passed on to observers.
     */
    public void getSearchSuggestions(final String keyWord) {
        mLatestKeyWord = keyWord;
        mRepository.getSuggestions(keyWord)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<List<SearchSuggestionPojo>>() {
                    @Override
                    protected void parseData(List<SearchSuggestionPojo> data) {
                        // Stale replies are dropped: after calls for "ab" and then "abc", a late
                        // reply for "ab" fails this check and is ignored. TextUtils.equals also
                        // treats two nulls as equal.
                        if (TextUtils.equals(keyWord, mLatestKeyWord)) {
                            searchSuggestionLiveData.postValue(data);
                        }
                    }
                });
    }

    public LiveData<List<SearchSuggestionPojo>> getSearchSuggestionLiveData() {
        return searchSuggestionLiveData;
    }
}
