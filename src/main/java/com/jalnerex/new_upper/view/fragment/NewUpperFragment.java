/*
 * Shows the new-upper list with pull-to-refresh and load-more: createView inflates the layout and
 * registers the status and refresh views, initViews builds NewUpperViewManager over the list, and
 * initViewModel subscribes to the view model's two LiveData streams and asks for the first data.
 * Fresh data goes to setNewData and further pages to addMoreData on the view manager. The back
 * button is made visible only when the fragment sits inside NewUpperWrapperActivity.
 */
package com.jalnerex.new_upper.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.common.interfaces.IScrollView;
import com.jalnerex.new_upper.R;
import com.jalnerex.new_upper.adapter.NewUpperViewManager;
import com.jalnerex.new_upper.data.pojo.NewUpperPojo;
import com.jalnerex.new_upper.databinding.NewUpperFragmentNewUpperBinding;
import com.jalnerex.new_upper.view.INewUpperView;
import com.jalnerex.new_upper.view.activity.NewUpperWrapperActivity;
import com.jalnerex.new_upper.viewmodel.NewUpperViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class NewUpperFragment extends ReFreshLoadFragment<NewUpperViewModel>
        implements INewUpperView, IScrollView {

    private NewUpperFragmentNewUpperBinding mBinding;
    private NewUpperViewManager mViewManager;

    @Override
    protected void initViewModel() {
        // Both observers are tied to this fragment's lifecycle and rely on mViewManager already
        // existing, since they hand the lists straight to it.
        mViewModel.getNewDataLivedata().observe(this, this::onNewData);
        mViewModel.getMoreDataLivedata().observe(this, this::onMoreData);

        mViewModel.getNewData(true);

    }

    private void onMoreData(List<NewUpperPojo.ItemsBean> moreData) {
        mViewManager.addMoreData(moreData);
    }

    private void onNewData(List<NewUpperPojo.ItemsBean> newData) {
        mViewManager.setNewData(newData);
    }

    @Override
    public void initViews() {
        // Null when the fragment came from the argument-less newInstance, since that bundle holds
        // no such key; the view manager receives that null as is.
        String adzoneIden = getArguments().getString("key_adzone_iden");
        mViewManager = new NewUpperViewManager(mActivity, mBinding.rlContent,adzoneIden);
    }

    @Override
    public void onClick(int viewId) {
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_upper_fragment_new_upper, container, false);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);
        // Only the wrapper activity gets a visible back arrow that closes the page; in any other
        // host the arrow keeps the visibility set by the layout.
        if (mActivity instanceof NewUpperWrapperActivity) {
            mBinding.ivBack.setVisibility(View.VISIBLE);
            mBinding.ivBack.setOnClickListener(view -> {
                // Reports the click to the analytics SDK before closing.
                VdsAgent.lambdaOnClick(view);
                mActivity.closePage(true);
            });
        }
        return mBinding.getRoot();
    }


    @Override
    protected void onStatusViewRetryClick() {

    }

    public static NewUpperFragment newInstance() {
        final Bundle args = new Bundle();
        final NewUpperFragment fragment = new NewUpperFragment();
        fragment.setArguments(args);
        return fragment;

    }

    public static NewUpperFragment newInstance(String adzoneIden) {
        final Bundle args = new Bundle();
        args.putString("key_adzone_iden", adzoneIden);
        final NewUpperFragment fragment = new NewUpperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onStatusViewChange(int oldViewStatus, int newViewStatus) {

    }

    @Override
    public void scrollToTop() {
        // Guards against calls before createView has inflated the binding.
        if (mBinding != null) {
            mBinding.rlContent.smoothScrollToPosition(0);
        }
    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
