/*
 * Shows one paged rank list for the second-level rank screen hosted by SecondRankActivity.
 * newInstance stores the cid, tab position, adzone and type name. createView registers the root
 * view with the activity's view pager under that position. initViewModel passes the cid and type
 * name to SecondRankListViewModel, observes its full-list and more-items LiveData and asks for the
 * first page. A full list builds a new adapter and later pages are appended to it. The end of
 * paging is recorded in hasMoreData and forwarded to the activity, and when the tab becomes
 * visible the fragment asks the activity to select its type name.
 */
package com.jalnerex.rank.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.rank.R;
import com.jalnerex.rank.adapter.SecondRankListItemAdapter;
import com.jalnerex.rank.data.pojo.RankProductPojo;
import com.jalnerex.rank.databinding.RankFragmentSecondListBinding;
import com.jalnerex.rank.view.ISecondeRankListView;
import com.jalnerex.rank.view.ISecondeRankView;
import com.jalnerex.rank.view.activity.SecondRankActivity;
import com.jalnerex.rank.viewmodel.SecondRankListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SecondRankListFragment extends ReFreshLoadFragment<SecondRankListViewModel> implements ISecondeRankListView {

    private static final String KEY_GET_CID = "key_get_cid";
    private static final String KEY_GET_ADZONE = "key_get_adzone";
    private static final String KEY_GET_POSITION = "key_get_position";
    private static final String KEY_TYPE_NAME = "key_type_name";

    private RankFragmentSecondListBinding mBinding;
    /**
     * Starts true and is set to false only in showNoMoreView. A pull to refresh sets it back to true.
     */
    private boolean hasMoreData = true;
    /**
     * Only stored and returned through the accessors; nothing in this class reads or changes it.
     */
    private int scrollY;
    /**
     * Null until the first full list arrives; addMoreData needs it in order to append.
     */
    private SecondRankListItemAdapter secondRankListItemAdapter;
    /**
     * Null until initViewModel reads it; from then on it holds the argument value or an empty
     * string.
     */
    private String typeName;

    public SecondRankListFragment() {
    }

    public static SecondRankListFragment newInstance(String cid, int pos, String adzoneId, String typeName) {
        Bundle args = new Bundle();
        args.putString(KEY_GET_CID, cid);
        args.putString(KEY_GET_ADZONE, adzoneId);
        args.putString(KEY_TYPE_NAME, typeName);
        args.putInt(KEY_GET_POSITION, pos);
        SecondRankListFragment fragment = new SecondRankListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(TAG, "setUserVisibleHint==>>" + isVisibleToUser);
        // The visibility hint can arrive before initViewModel has filled typeName, in which case
        // null is passed to UIUtils.isAvailable. When the check passes, the host activity must
        // implement ISecondeRankView or the cast fails.
        if (isVisibleToUser && UIUtils.isAvailable(typeName)) {
            ((ISecondeRankView) mActivity).selectTab(typeName);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle ss) {
        // The root view is then registered with the activity's view pager under the position from
        // newInstance, so the host must be a SecondRankActivity and the arguments must be present.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.rank_fragment_second_list, container, false);

        ((SecondRankActivity) mActivity).getViewPager().setObjectForPosition(mBinding.getRoot(), getArguments().getInt(KEY_GET_POSITION));

        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        setRefreshLoadView(mBinding.refreshLayout);
        setStatusView(mBinding.svStatusView);

        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The list does not take part in nested scrolling with scrolling parents.
        mBinding.rlContent.setNestedScrollingEnabled(false);
        mBinding.rlContent.setLayoutManager(mLayoutManager);
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item, the last included, gets a 1dp gap below it.
                outRect.bottom = SizeUtil.dp2px(1);
            }
        });
    }

    @Override
    protected void initViewModel() {

        // The empty-string default also covers a null stored by newInstance, so the view model
        // never gets a null cid or type name from here.
        String sid = getArguments().getString(KEY_GET_CID, "");
        typeName = getArguments().getString(KEY_TYPE_NAME, "");
        mViewModel.setCid(sid);
        mViewModel.setTypeName(typeName);
        // Both observers are registered before the first load is requested.
        mViewModel.getMoreProductLiveData().observe(this, this::addMoreData);
        mViewModel.getProductLiveData().observe(this, this::setUpList);
        mViewModel.getNewData(true);
    }

    private void addMoreData(List<RankProductPojo> products) {
        // A page that arrives before any full list exists is dropped, because there is no adapter
        // to append it to.
        if (secondRankListItemAdapter != null) {
            secondRankListItemAdapter.addData(products);
        }
    }

    private void setUpList(List<RankProductPojo> products) {
        // Read from the arguments on every full list, so each new adapter gets the same value.
        String adzoneIden = getArguments().getString(KEY_GET_ADZONE);
        // A new adapter replaces the old one, so refreshed data replaces the list instead of being
        // appended to it.
        secondRankListItemAdapter = new SecondRankListItemAdapter(mActivity, products, adzoneIden);
        mBinding.rlContent.setAdapter(secondRankListItemAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the base refresh runs, so a showNoMoreView triggered by this refresh is not
        // overwritten afterwards.
        hasMoreData = true;
        super.onRefresh(refreshLayout);
    }

    @Override
    public void showNoMoreView(boolean isTip) {
        // Callers read this flag through isHasMoreData. The activity is told as well, so the host
        // must be a SecondRankActivity.
        hasMoreData = false;

        ((SecondRankActivity) mActivity).showNoMoreView();
    }

    public boolean isHasMoreData() {
        return hasMoreData;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    protected void onStatusViewRetryClick() {

    }

    @Override
    protected void onStatusViewChange(int newStatus, int oldStatus) {

    }

    @Override
    public void onClick(int pos) {

    }
}
