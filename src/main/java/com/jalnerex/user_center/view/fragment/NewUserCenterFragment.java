/*
 * Shows the user-center tab. createView inflates the layout and hands its status and refresh views
 * to the base class, and initViews builds the view manager over the content container.
 * initViewModel then connects each of the view model's LiveData streams to a manager method,
 * starts login and push listening, and asks for the first load. initViewModel calls mViewManager
 * at once, so it relies on initViews having run first. onResume checks the notification state
 * again through the manager, and a retry from the status view repeats the first load's
 * getNewData(true).
 */
package com.jalnerex.user_center.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnerex.common.core.refeshload.ReFreshLoadFragment;
import com.jalnerex.common.data.pojo.UserCenterPojo;
import com.jalnerex.user_center.R;
import com.jalnerex.user_center.adapter.UserCenterViewManager;
import com.jalnerex.user_center.databinding.UserCenterFragmentUserCenterNewBinding;
import com.jalnerex.user_center.viewmodel.UserCenterViewModel;

/**
 * The "mine" tab of the main page. Its list is built by {@link UserCenterViewManager}.
 */
public class NewUserCenterFragment extends ReFreshLoadFragment<UserCenterViewModel> {

    private UserCenterFragmentUserCenterNewBinding mBinding;
    private UserCenterViewManager mViewManager;

    public static NewUserCenterFragment newInstance() {
        return new NewUserCenterFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the root is returned to the caller rather than added to container
        // here, as inflated fragment views are.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_center_fragment_user_center_new, container, false);
        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);
        return mBinding.getRoot();
    }

    @Override
    public void initViews() {
        mViewManager = new UserCenterViewManager(mActivity, mBinding.rlContent);
    }

    @Override
    protected void initViewModel() {
        mViewManager.setViewModel(mViewModel);
        // Each stream feeds one manager method, and the user-center stream goes through
        // setUpUserCenterMsg. With the fragment as lifecycle owner, LiveData delivers values only
        // while it is started and drops the observers when it is destroyed.
        mViewModel.getUserInfoLivedata().observe(this, mViewManager::setUpUserInfo);
        mViewModel.getUserCenterLivedata().observe(this, this::setUpUserCenterMsg);
        mViewModel.getMessageNoticeLivedata().observe(this, mViewManager::setUpNotViewPoint);
        mViewModel.getBalanceChangeLivedata().observe(this, mViewManager::setUpIsBalanceChange);
        mViewModel.getNewDataLivedata().observe(this, mViewManager::setUpNewProductList);
        mViewModel.getMoreDataLivedata().observe(this, mViewManager::addMoreProductList);

        // The listeners start after the observers are attached. Push type 4 is the type that
        // UserCenterViewModel.handlePushMessage turns into the balance-change stream feeding
        // setUpIsBalanceChange.
        mViewModel.startListenLoginState();
        mViewModel.startListenPush(4);
        mViewModel.getNewData(true);
    }

    private void setUpUserCenterMsg(UserCenterPojo userCenterPojo) {
        mViewManager.setUpUserCenterMsg(userCenterPojo);
        // The feedback dot shows only for a non-null result with a positive reply count; null,
        // zero or a negative count hides it.
        mViewManager.setUpNotViewFeedback(userCenterPojo != null && userCenterPojo.getFeedback_reply() > 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications may have been turned on in the system settings meanwhile.
        if (mViewManager != null) {
            mViewManager.checkNotifyCation();
        }
    }

    @Override
    public void onClick(int id) {
    }

    @Override
    protected void onStatusViewRetryClick() {
        mViewModel.getNewData(true);
    }

    @Override
    protected void onStatusViewChange(int oldViewStatus, int newStatus) {
    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
