/*
 * Shows the today-recommend home tab: a module area built from a HomePojo passed in as JSON, plus
 * a paged recommendation list. initViews builds the IndexRecommendViewManager once. It seeds the
 * manager from the argument and from the last list cached in shared preferences, so content shows
 * before any network reply. initViewModel wires the view model's LiveData to that manager and
 * starts the first fetch only once per fragment instance. Pull-to-refresh also asks the view model
 * to reload the module data, which comes back through refreshView.
 */
package com.jalnerex.recommend.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.data.cache.sharepreferences.SPCacheHelper;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.interfaces.IScrollPosition;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.adapter.index.IndexRecommendViewManager;
import com.jalnerex.recommend.data.pojo.TodayRecommendPojo;
import com.jalnerex.recommend.databinding.RecommendFragmentIndexBinding;
import com.jalnerex.recommend.view.IIndexRecommendView;
import com.jalnerex.recommend.viewmodel.IndexRecommendViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * describe ：今日推荐
 */

public class IndexRecommendFragment extends ReFreshLoadFragment<IndexRecommendViewModel> implements IIndexRecommendView, IScrollView, IScrollPosition, OnRefreshLoadMoreListener {

    /**
     * Argument key holding the HomePojo as a JSON string, parsed back in initViews.
     */
    private static final String KEY_HOME_POJO = "key_home_pojo";
    private RecommendFragmentIndexBinding mBinding;
    /**
     * Set to false after the first initViewModel call, so running initViewModel again does not
     * start the initial load a second time.
     */
    private boolean isFirst = true;
    private IndexRecommendViewManager mViewManager;
    private HomePojo mHomePojo;

    /**
     * The parameter is the JSON text of a HomePojo, not an object; it is stored as a string and
     * parsed with Gson in initViews.
     */
    public static IndexRecommendFragment getInstance(String mHomePojo) {
        IndexRecommendFragment recommendFragment = new IndexRecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_HOME_POJO, mHomePojo);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    @Override
    protected void initViewModel() {

        // Observers for this owner are removed before observing again, so repeated initViewModel
        // calls do not stack duplicate callbacks on the same LiveData.
        mViewModel.getHomePojo().removeObservers(this);
        mViewModel.getHomePojo().observe(this, this::refreshView);

        mViewModel.getMoreTodayRecommendPojo().removeObservers(this);
        mViewModel.getMoreTodayRecommendPojo().observe(this, this::onDataMore);

        // Routes the view model's close-refresh command into closeRefresh from
        // IIndexRecommendView.
        mViewModel.getmRefreshCloseCommond().observe(this, this::closeRefresh);

        mViewModel.getRefreshTodayRecommendPojo().removeObservers(this);
        mViewModel.getRefreshTodayRecommendPojo().observe(this, this::onDataRefresh);


        mViewModel.startListenLoginState();

        if (isFirst) {
            isFirst = false;
            // Starts the initial load with reLoad set to true.
            mViewModel.getNewData(true);
        }
    }

    /**
     * Rebuilds the module view only for a non-null HomePojo that differs, by equals, from the one
     * already shown. A null or identical value only resets the seckill view. For example, if the
     * same data is posted twice, the second delivery leaves the modules alone and just resets
     * seckill.
     */
    private void refreshView(HomePojo homePojo) {

        if (homePojo != null
                && !homePojo.equals(mHomePojo)) {
            this.mHomePojo = homePojo;
            mViewManager.refreshModuleView(this.mHomePojo);
        } else {
            mViewManager.resetSeckillView();
        }
    }

    /**
     * A refresh result replaces the whole list in the manager.
     */
    public void onDataRefresh(TodayRecommendPojo refresh) {
        mViewManager.setRecommendList(refresh);
    }


    /**
     * A load-more result is appended after the rows already shown.
     */
    public void onDataMore(TodayRecommendPojo todayRecommendPojo) {
        mViewManager.addRecommendList(todayRecommendPojo);
    }

    @Override
    protected void onStatusViewRetryClick() {
        // Retry from the status view restarts the load the same way as the first fetch.
        mViewModel.getNewData(true);
    }

    @Override
    protected void onStatusViewChange(int old, int currentStatus) {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once and reused when the view is created again, so mBinding
        // and the views the manager holds stay the same objects.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.recommend_fragment_index, container, false);
        }
        setStatusView(mBinding.svIndexFragment);
        setRefreshLoadView(mBinding.refreshLayout, 24);
        return mBinding.getRoot();
    }


    @Override
    public void initViews() {

        // The manager is built only on the first call; later calls only re-attach the refresh
        // listener. mBinding must already exist from createView.
        if (mViewManager == null) {
            String homePojo = getArguments().getString(KEY_HOME_POJO);
            mHomePojo = GsonConverter.getGson().fromJson(homePojo, HomePojo.class);

            mViewManager = new IndexRecommendViewManager(mActivity, getParentFragment(), mBinding.refreshLayout, mBinding.rlContent, mHomePojo);

            // This is the same key IndexRecommendViewModel writes after each successful refresh,
            // so the last list received is shown at once on the next start.
            String todayRecommend = SPCacheHelper.getString("key_recommend_data");

            if (!TextUtils.isEmpty(todayRecommend)) {
                TodayRecommendPojo todayRecommendPojo = GsonConverter.getGson().fromJson(todayRecommend, TodayRecommendPojo.class);
                mViewManager.setRecommendList(todayRecommendPojo);
            }
        }
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        mViewModel.refreshModuleData();
        mBinding.refreshLayout.finishRefresh(0);
    }

    @Override
    public void scrollToTop() {
        // Guards against calls made before the view has been created.
        if (mBinding != null && mBinding.rlContent != null) {
            mBinding.rlContent.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onClick(int position) {
    }

    /**
     * Passes the key straight to the manager, which decides where to scroll.
     */
    @Override
    public void scrollPosition(int key) {
        mViewManager.scrollPosition(key);
    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
