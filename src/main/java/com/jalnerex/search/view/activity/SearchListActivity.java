/*
 * Shows the result list for one search keyword. initViews reads the navigation parameters, builds
 * the sort, result and filter-drawer managers and restores the cached keyword id. initViewModel
 * reads mBinding and keyWord, so it relies on initViews having run first; it subscribes to the
 * view model's live data and starts the first load. The observers hand messages, lists and filter
 * info to the managers. Keyword statistics share keyWord and keyword_id, and the id is cached in
 * SPCacheHelper so it is reused only while the same keyword is searched again.
 */
package com.jalnerex.search.view.activity;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.common.data.NewPasswordPojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.ClipDefaultDialog;
import com.jalnerex.common.views.FindNewPasswordDialog;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.search.R;
import com.jalnerex.search.adapter.FilterDrawerViewManager;
import com.jalnerex.search.adapter.SearchResultViewManager;
import com.jalnerex.search.adapter.SortViewManager;
import com.jalnerex.search.data.pojo.KeyWordStatisticsPojo;
import com.jalnerex.search.data.pojo.SearchResultPojo;
import com.jalnerex.search.data.pojo.SearchResultWrapperPojo;
import com.jalnerex.search.databinding.SearchActivitySearchResultBinding;
import com.jalnerex.search.view.ISearchResultView;
import com.jalnerex.search.viewmodel.SearchResultViewModel;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Implements the result-view callbacks and receives sort changes from SortViewManager.
 */
public class SearchListActivity extends SwipeBackRefreshActivity<SearchResultViewModel> implements ISearchResultView, SortViewManager.OnSortTypeChangeListener {

    private SearchActivitySearchResultBinding mBinding;
    private SearchResultViewManager resultViewManager;
    private SortViewManager sortViewManager;
    private FilterDrawerViewManager filterDrawerViewManager;
    private ClipDefaultDialog mClipDefaultDialog;
    private FindNewPasswordDialog mFindNewPasswordDialog;


    /**
     * Filled from navigation parameters in initViews; search_type defaults to "1" and the others
     * default to an empty string.
     */
    private String keyWord, adzoneIden, info_id, search_type;
    /**
     * The id returned by the statistics call for the current keyword; it is empty until that call
     * answers or a cached id for the same keyword is found.
     */
    private String keyword_id;
    /**
     * Kept as one instance so that removeCallbacks in cancelDelayedReload matches the exact
     * Runnable that postDelayed queued.
     */
    private final Runnable mDelayedReload = () -> mViewModel.initData(keyWord);


    @Override
    protected boolean beforeInit() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the decor view runs the password check on a later main-thread pass, after
        // onResume has returned.
        getWindow().getDecorView().post(() -> mViewModel.checkNewPassword());
    }

    @Override
    public void initViews() {
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.search_activity_search_result);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clWindow);
        keyWord = CCUtil.getNavigateParam(mActivity, "key_search_key_word", "");
        adzoneIden = CCUtil.getNavigateParam(mActivity, "key_adzone_iden", "");
        info_id = CCUtil.getNavigateParam(mActivity, "key_info_id", "");
        search_type = CCUtil.getNavigateParam(mActivity, "key_search_type", "1");
        Logger.e("showSearchResult=eee1===" + adzoneIden);
        mBinding.tvSearchKeyword.setText(keyWord);
        setStatusView(mBinding.svStatus);
        setRefreshLoadView(mBinding.refreshLayout);
        initSortView();
        resultViewManager = new SearchResultViewManager(mActivity, mBinding.rlContent, adzoneIden, info_id, search_type, keyWord);
        filterDrawerViewManager = new FilterDrawerViewManager(this, mBinding.drawerLayout, mBinding.ilFilterView);
        mBinding.inSortType.findViewById(R.id.tv_filter).setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llSearch.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        // The previous keyword is read before it is overwritten so the two can be compared below.
        String pv_keyword = SPCacheHelper.getString("keyword");
        SPCacheHelper.put("keyword", keyWord);

        keyword_id = SPCacheHelper.getString("keyword_id");
        // A cached id belongs to the previous keyword, so a different keyword drops it; for
        // example, a cached "17" for "shoes" becomes "" when "bag" is searched.
        if (!pv_keyword.equals(keyWord)) {
            keyword_id = "";
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "搜索页=mStartTime=" + mStartTime);
        // Reports the page time on every pause, tagged with the adzone and keyword.
        GIOUtil.trackEventPageTimeKeyWord("搜索结果页", mStartTime, adzoneIden, keyWord);
    }

    @Override
    public void clickGood(SearchResultPojo pojo) {
        // A group-1 item with a non-empty id records type "4" and then type "2"; any other click
        // records only type "2".
        if (pojo.getGroup() == 1 && !TextUtils.isEmpty(pojo.getId()))
            recordSearchKeyWord("4", pojo.getId(), pojo.getNum_iid());
        recordSearchKeyWord("2", pojo.getId(), pojo.getNum_iid());
    }

    /**
     * Type "1" needs a non-empty keyword, and types "2" and "5" need both keyWord and keyword_id
     * to pass UIUtils.isAvailable. Any other type, such as "4", is posted without a check.
     */
    private void recordSearchKeyWord(String type, String id, String num_iid) {
        if (type.equals("1")) {
            if (TextUtils.isEmpty(keyWord)) {
                return;
            }
        } else if ((type.equals("5") || type.equals("2"))) {
            if (!UIUtils.isAvailable(keyWord, keyword_id)) {
                return;
            }
        }
        mViewModel.postKeyWordStatistics(keyWord, keyword_id, type, id, num_iid);
    }

    private void initSortView() {
        sortViewManager = new SortViewManager(mActivity,
                (RadioGroup) mBinding.inSortType.findViewById(R.id.rg_sort_type),
                (RadioButton) mBinding.inSortType.findViewById(R.id.rb_sort_type_default),
                (RadioButton) mBinding.inSortType.findViewById(R.id.rb_sort_type_price),
                (ImageView) mBinding.inSortType.findViewById(R.id.iv_sort_type_price_type)
        );
        // Sort changes come back through onSortTypeChange, which reloads the list and scrolls to
        // the top.
        sortViewManager.setOnSortTypeChangeListener(this);
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.tv_filter) {
            filterDrawerViewManager.showDrawer();
        } else if (id == R.id.ivClose) {
            // The page closes after starting the next screen, so back navigation does not return
            // to this result.
            CommonRouter.navigateToSearchOptions(mActivity, "", null);
            closePage(true);
        } else if (id == R.id.ll_search) {
            CommonRouter.navigateToSearchSuggestions(mActivity, keyWord);
            closePage(true);
        } else if (id == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    protected void initViewModel() {
        mViewModel.getSearchMsgLiveData().observe(this, this::setUpSearchMsg);
        mViewModel.getNewListLiveData().observe(this, this::setNewData);
        mViewModel.getMoreListLiveData().observe(this, this::addMoreData);
        // Network filter data is passed with false and cached filter data with true, so the drawer
        // can tell the two sources apart.
        mViewModel.getFilterInfoLiveData().observe(this, pojo -> {
            filterDrawerViewManager.setUpFilterData(pojo, false);

        });
        mViewModel.getCacheFilterInfoLiveData().observe(this, pojo -> filterDrawerViewManager.setUpFilterData(pojo, true));
        mViewModel.getKeyWordStatisticsLiveData().observe(this, this::keyWordSearch);
        mViewModel.getNewPasswordLiveData().observe(this, this::showNewPassword);

        // The statistics info is handed to the view model before the first load is started.
        mViewModel.setStatisticsInfo(info_id, search_type);
        mViewModel.initData(keyWord);
        // A second full load of the same keyword fires 3000 ms later whether or not the first one
        // succeeded, unless the user has changed the list or the page was destroyed.
        mBinding.getRoot().postDelayed(mDelayedReload, 3000);
        // Type "1" only needs the keyword, so it can be recorded while keyword_id is still empty.
        recordSearchKeyWord("1", "", "");
    }

    private void showNewPassword(NewPasswordPojo pojo) {
        // Does nothing unless ActivityCollector still lists this activity and the window type is
        // positive.
        if (!ActivityCollector.isActivityExist(SearchListActivity.class)) return;
        if (pojo == null || pojo.getWindow_type() <= 0) return;
        // Window type 2 uses FindNewPasswordDialog and any other positive type uses
        // ClipDefaultDialog; each dialog is created once and then refilled through setData.
        if (pojo.getWindow_type() == 2) {
            if (mFindNewPasswordDialog == null) {
                mFindNewPasswordDialog = new FindNewPasswordDialog(mActivity);
            }
            mFindNewPasswordDialog.setData(pojo);
            mFindNewPasswordDialog.show();
        } else {
            if (mClipDefaultDialog == null) {
                mClipDefaultDialog = new ClipDefaultDialog(mActivity, pojo);
            } else {
                mClipDefaultDialog.setData(pojo);
            }
            mClipDefaultDialog.show();
        }

        // A usable item title replaces the keyword shown in the search bar.
        if (pojo.getItem_info() != null && UIUtils.isAvailable(pojo.getItem_info().getItem_title())) {
            mBinding.tvSearchKeyword.setText(pojo.getItem_info().getItem_title());
        }
    }

    private void keyWordSearch(KeyWordStatisticsPojo pojo) {
        if (pojo != null) {
            // The id is kept in the field for later statistics and in the cache so that initViews
            // can restore it when the same keyword is opened again.
            keyword_id = String.valueOf(pojo.getId());
            SPCacheHelper.put("keyword_id", keyword_id);
        }
    }

    /**
     * 标题显示
     */
    private void setUpSearchMsg(SearchResultWrapperPojo.MsgPojo msgPojo) {
        resultViewManager.setMsgPojo(msgPojo);
    }

    /**
     * 刷新内容
     */
    public void setNewData(List<SearchResultPojo> list) {
        resultViewManager.setNewData(list);

    }

    /**
     * 加载更多
     */
    public void addMoreData(List<SearchResultPojo> list) {
        resultViewManager.addMoreData(list);
        // Every page appended by load-more records a type "5" statistic.
        recordSearchKeyWord("5", "", "");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pending reload is cancelled first; otherwise its initData would replace the pages
        // the user has just loaded.
        cancelDelayedReload();
        mViewModel.loadMoreData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        cancelDelayedReload();
        mViewModel.getNewData(false);
        // Jumps back to the first item because the refreshed list starts over.
        mBinding.rlContent.scrollToPosition(0);
    }

    @Override
    public void onSortTypeChange(String type) {
        cancelDelayedReload();
        mViewModel.onSortTypeChange(type);
        mBinding.rlContent.scrollToPosition(0);
    }

    @Override
    protected void onStatusViewChange(int oldStatus, int currentStatus) {

    }

    @Override
    protected void onStatusViewRetryClick() {
        // The error status reloads the keyword, the empty status closes the page, and any other
        // status ignores the retry.
        if (MultipleStatusView.STATUS_ERROR == mStatusView.getViewStatus()) {
            mViewModel.initData(keyWord);
        } else if (MultipleStatusView.STATUS_EMPTY == mStatusView.getViewStatus()) {
            closePage(true);
        }
    }

    @Override
    public void showEmpty(boolean showDefalut) {
        // The argument is not read; the same common empty layout is shown every time.
        mStatusView.showEmpty(R.layout.common_empty_view, mStatusLayoutParams);
    }

    public void getFilterInfo(boolean bo) {
        // The request always uses the keyword this page was opened with.
        mViewModel.getFilterInfo(keyWord, bo);
    }

    public void getFilterResult(int priceStatus, int type, String tag_id, String brand_id) {
        // Cancelling first keeps the delayed full reload from overwriting the filtered result.
        cancelDelayedReload();
        mViewModel.getFilterResult(priceStatus, type, tag_id, brand_id);
    }

    private void cancelDelayedReload() {
        // mBinding is null if initViews never ran, so the check avoids a null dereference during
        // an early destroy.
        if (mBinding != null) {
            mBinding.getRoot().removeCallbacks(mDelayedReload);
        }
    }

    @Override
    protected void onDestroy() {
        cancelDelayedReload();
        super.onDestroy();
        finish();
    }
}
