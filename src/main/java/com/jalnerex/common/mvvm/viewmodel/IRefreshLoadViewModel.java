/*
 * Paging contract for view models behind pull-to-refresh lists: reset or size the page, post a
 * fresh or an appended list into LiveData, fetch new or more data, and emit commands that close
 * the refresh indicator or show the no-more-data footer.
 */
package com.jalnerex.common.mvvm.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.util.List;

public interface IRefreshLoadViewModel {

    void reSetPage();

    void setPageSize(int pageSize);

    <M> void postMoreData(MutableLiveData<List<M>> mutableLiveData, List<M> mList);

    <N> void postNewData(MutableLiveData<List<N>> mutableLiveData, List<N> mList);


    /* refresh load */

    LiveData<Boolean> getmRefreshCloseCommond();

    LiveData<Boolean> getmShowNoMoreCommond();

    void getNewData(boolean withLoading);

    void loadMoreData(boolean showNoMore);

    void sendRefreshCloseCommond();

    void sendShowNoMoreCommond();
}
