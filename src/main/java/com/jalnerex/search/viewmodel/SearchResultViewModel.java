/*
 * Drives a paged, filtered search-result list. The keyword, sort type, price range, brand and
 * category held here are sent with every page request, and results go to separate LiveData for a
 * fresh list and for appended pages. initData sets the keyword and default sort, requests filter
 * options and starts the first load; onSortTypeChange and getFilterResult change the query and
 * reload. Each non-empty page also rebuilds the shared MsgPojo and may report a search statistic
 * to the statistics component. Filter options, keyword statistics and new-password checks are
 * separate requests, each with its own LiveData.
 */
package com.jalnerex.search.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.common.core.refeshload.ReFreshLoadViewModel;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.common.data.pojo.statistics.SearchParamsPojo;
import com.jalnerex.common.rx.CustomSingleObserver;
import com.jalnerex.common.rx.DataSingleObserver;
import com.jalnerex.search.SearchComponent;
import com.jalnerex.search.data.SearchRepository;
import com.jalnerex.search.data.pojo.FilterInfoPojo;
import com.jalnerex.search.data.pojo.KeyWordStatisticsPojo;
import com.jalnerex.search.data.pojo.SearchResultPojo;
import com.jalnerex.search.data.pojo.SearchResultWrapperPojo;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.ComponentManagerUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class SearchResultViewModel extends ReFreshLoadViewModel {

    @Inject
    SearchRepository mRepository;

    private String sortType;
    private String keyWord;
    /**
     * Requests carry these defaults (price bounds 0 and Integer.MAX_VALUE, empty brand and
     * category ids) until getFilterResult sets other values.
     */
    private int lowPrice = 0;
    private int highPrice = Integer.MAX_VALUE;
    private String brandId = "";
    private String cateId = "";

    private MutableLiveData<List<SearchResultPojo>> newListLiveData = new MutableLiveData<>();
    private MutableLiveData<List<SearchResultPojo>> moreListLiveData = new MutableLiveData<>();
    private MutableLiveData<FilterInfoPojo> filterInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<FilterInfoPojo> cacheFilterInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<SearchResultWrapperPojo.MsgPojo> searchMsgLiveData = new MutableLiveData<>();
    private MutableLiveData<KeyWordStatisticsPojo> keyWordLiveData = new MutableLiveData<>();
    private MutableLiveData<NewPasswordPojo> newPasswordLiveData = new MutableLiveData<>();
    /**
     * True until the first non-empty refresh has reported statistics. It is never set back, so
     * later refreshes on this instance do not report again.
     */
    private boolean isInit = true;
    /**
     * info_id and search_type come from setStatisticsInfo; info_id is also sent with every result
     * request.
     */
    private String info_id;
    /**
     * Rebuilt from the first item of each non-empty page; sendSearchStatistics reads it for the
     * keyword id.
     */
    private SearchResultWrapperPojo.MsgPojo msgPojo;
    private String search_type;

    @Override
    protected void initReposutory() {
        SearchComponent component = (SearchComponent) ComponentManagerUtil.getComponentByName(CCR.SearchComponent.NAME);
        component.getSearchComponent().inject(this);
    }

    @Override
    protected void refreshData(boolean isClearList) {
        // pageNo and firstTime belong to the base class; the rest of the query comes from this
        // class's fields at the moment of the call.
        mRepository.getSearchResult(sortType, pageNo, keyWord, lowPrice, highPrice, firstTime, brandId, cateId, info_id)
                .compose(subscribeTransform(false))//数据请求RX处理
                .compose(refreshLoadHelper())//刷新加载RX处理
                .subscribe(new DataSingleObserver<List<SearchResultPojo>>() {

                    @Override
                    protected void parseData(List<SearchResultPojo> list) {
                        Logger.e("SearchResultViewModel1==搜索新结果");
                        if (list != null && !list.isEmpty()) {
                            Logger.e("SearchResultViewModel1==");
                            // Only the first item's min_id, tb_p and keyword_id are copied into
                            // the message for this page.
                            msgPojo = new SearchResultWrapperPojo.MsgPojo();
                            msgPojo.setMin_id(list.get(0).getMin_id());
                            msgPojo.setTb_p(list.get(0).getTb_p());
                            msgPojo.setKeyword_id(list.get(0).getKeyword_id());
                            searchMsgLiveData.postValue(msgPojo);
                            postNewData(newListLiveData, list);
                            // Statistics go out on the first non-empty refresh only, and only when
                            // no info_id was set; for example, after setStatisticsInfo("x", t) a
                            // refresh never reports.
                            if (isInit && StringUtil.isEmpty(info_id)) {
                                sendSearchStatistics();
                                isInit = false;

                            }
                        } else {
                            //暂未找到相关商品页面显示
                            sendShowEmptyCommond();
                        }
                    }

                    @Override
                    protected void onFinally() {
                        super.onFinally();
                        Logger.e("SearchResultViewModel2==onFinally");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.e("SearchResultViewModel3==onFinally");

                    }
                });

    }

    @Override
    public void loadMoreData(boolean isLoadMore) {
        // Sends the same query as refreshData. Unlike it, results go to the more-list LiveData,
        // and every non-empty page reports statistics with no isInit or info_id check.
        mRepository.getSearchResult(sortType, pageNo, keyWord, lowPrice, highPrice, firstTime, brandId, cateId, info_id)
                .compose(subscribeTransform(false))//数据请求RX处理
                .compose(refreshLoadHelper())//刷新加载RX处理
                .subscribe(new DataSingleObserver<List<SearchResultPojo>>() {

                    @Override
                    protected void parseData(List<SearchResultPojo> list) {
                        Logger.e("SearchResultViewModel2==搜索更多结果");

                        if (list != null && !list.isEmpty()) {
                            Logger.e("SearchResultViewModel1==");
                            msgPojo = new SearchResultWrapperPojo.MsgPojo();
                            msgPojo.setMin_id(list.get(0).getMin_id());
                            msgPojo.setTb_p(list.get(0).getTb_p());
                            msgPojo.setKeyword_id(list.get(0).getKeyword_id());
                            searchMsgLiveData.postValue(msgPojo);
                            postMoreData(moreListLiveData, list);
                            //更多结果也需要上传数据
                            sendSearchStatistics();
                        } else {
                            //暂未找到相关商品页面显示
                            sendShowEmptyCommond();
                        }
                    }
                });
    }

    private void sendSearchStatistics() {
        SearchParamsPojo keyWordPojo = new SearchParamsPojo();
        // action is "0" when pageNo is 1 and "1" otherwise, so page 1 sends "0" and page 3 sends
        // "1". keyword_id falls back to an empty string while no page has set msgPojo.
        keyWordPojo.setAction(1 == pageNo ? "0" : "1");
        keyWordPojo.setKeyword_id(null == msgPojo ? "" : msgPojo.getKeyword_id());
        keyWordPojo.setInfo_id(info_id);
        keyWordPojo.setSearch_type(search_type);
        // The statistics go, in the string form of the params object, to the statistics
        // component's action_send_search_msg action; the call's result is not observed.
        CCHelper.create(CC.obtainBuilder(CCR.StatisticsComponent.NAME)
                .setActionName("action_send_search_msg")
                .addParam("key_get_params", keyWordPojo.toString())).subscribe();
    }

    public void getFilterInfo(String keyWord, boolean isCache) {
        mRepository.getFilterInfo(keyWord)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<FilterInfoPojo>() {
                    @Override
                    protected void parseData(FilterInfoPojo filterInfoPojo) {

                        // isCache only selects the target LiveData and the request itself is the
                        // same. true posts to cacheFilterInfoLiveData, as initData does, and false
                        // posts to filterInfoLiveData.
                        if (isCache) {
                            cacheFilterInfoLiveData.postValue(filterInfoPojo);
                        } else {
                            filterInfoLiveData.postValue(filterInfoPojo);
                        }
                    }
                });
    }

    public void postKeyWordStatistics(String imgAddr, String action, String keyWord, String keyId, String infoScene) {
        // The result is posted unchanged to the keyword statistics LiveData.
        mRepository.postKeyWordStatistics(imgAddr, action, keyWord, keyId, infoScene)
                .compose(subscribeTransform(false))
                .subscribe(new DataSingleObserver<KeyWordStatisticsPojo>() {
                    @Override
                    protected void parseData(KeyWordStatisticsPojo keyWordStatisticsPojo) {
                        keyWordLiveData.postValue(keyWordStatisticsPojo);
                    }
                });
    }

    /**
     * Order matters: the keyword and default sort are set before the first load so that it uses
     * them. The filter options requested here arrive through the cache LiveData.
     */
    public void initData(String keyWord) {
        this.keyWord = keyWord;
        this.sortType = "default";
        getFilterInfo(keyWord, true);
        getNewData(false);
    }

    public void checkNewPassword() {
        // Asks the main component to check for a new password, then casts the result's key_bean
        // item to NewPasswordPojo and posts it to newPasswordLiveData.
        CCHelper.create(CC.obtainBuilder(CCR.MainComponent.NAME)
                .setActionName("action_check_new_password"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSingleObserver<CCResult>() {
                    @Override
                    public void onSuccess(CCResult ccResult) {
                        NewPasswordPojo newPasswordPojo = (NewPasswordPojo) ccResult.getDataItem("key_bean");
                        newPasswordLiveData.postValue(newPasswordPojo);
                    }
                });
    }

    public LiveData<NewPasswordPojo> getNewPasswordLiveData() {
        return newPasswordLiveData;
    }

    public LiveData<List<SearchResultPojo>> getNewListLiveData() {
        return newListLiveData;
    }

    public LiveData<List<SearchResultPojo>> getMoreListLiveData() {
        return moreListLiveData;
    }

    /**
     * Stores the new sort type before reloading so the request uses it.
     */
    public void onSortTypeChange(String sortType) {
        this.sortType = sortType;
        getNewData(true);
    }

    public void getFilterResult(int lowPrice, int highPrice, String brandId, String cateId) {
        // A filter identical to the current one returns without a request; for example, (0,
        // Integer.MAX_VALUE, "", "") right after construction triggers nothing.
        if (this.lowPrice == lowPrice
                && this.highPrice == highPrice
                && this.brandId.equals(brandId)
                && this.cateId.equals(cateId)) {
            return;
        }
        this.lowPrice = lowPrice;
        this.highPrice = highPrice;
        this.brandId = brandId;
        this.cateId = cateId;
        getNewData(true);
    }

    public LiveData<SearchResultWrapperPojo.MsgPojo> getSearchMsgLiveData() {
        return searchMsgLiveData;
    }

    public LiveData<KeyWordStatisticsPojo> getKeyWordStatisticsLiveData() {
        return keyWordLiveData;
    }

    public LiveData<FilterInfoPojo> getFilterInfoLiveData() {
        return filterInfoLiveData;
    }

    public LiveData<FilterInfoPojo> getCacheFilterInfoLiveData() {
        return cacheFilterInfoLiveData;
    }

    /**
     * Call this before the first refresh, because the info_id set here decides whether that
     * refresh reports statistics.
     */
    public void setStatisticsInfo(String info_id, String search_type) {
        this.info_id = info_id;
        this.search_type = search_type;
    }
}
