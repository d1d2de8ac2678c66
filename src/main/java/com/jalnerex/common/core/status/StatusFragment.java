/*
 * Base fragment that shows a StatusViewModel's status commands in its own MultipleStatusView,
 * while the data-loading dialog is passed to the hosting StatusActivity. setStatusView must run
 * before the first status is shown; it installs the retry and status-change listeners.
 * bindViewModel observes the commands with the view lifecycle owner, so observers end with the
 * fragment's view and are added again for a new view, which then receives the stored values
 * filtered by isLastStatusCommond.
 */
package com.jalnerex.common.core.status;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.NetUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.R;
import com.jalnerex.common.mvvm.view.IStatusView;
import com.jalnerex.common.views.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 状态视图(loading, empty, error, nonetwork)界面基类
 * <p>
 * 在{@link BaseFragment}基础上增加了状态视图, 并提供了相关方法。
 * <p>
 * 使用前先调用setStatusView
 */

public abstract class StatusFragment<T extends StatusViewModel> extends BaseFragment<T> implements IStatusView {

    protected MultipleStatusView mStatusView;

    protected RelativeLayout.LayoutParams mStatusLayoutParams;

    protected void setStatusView(MultipleStatusView multipleStatusView) {

        // The argument must not be null, since it is used at once to install listeners.
        this.mStatusView = multipleStatusView;

        mStatusView.setOnRetryClickListener(view -> {

            VdsAgent.lambdaOnClick(view);

            //快速点击
            if (Utils.isFastClick()) return;

            if (NetUtil.isNetworkConnected()) {

                onStatusViewRetryClick();

                // Runs after the hook; a status the hook sends through the view model is delivered
                // later by postValue and replaces this content.
                showContent(true);
            } else {

                showToastMsg("没有可用的网络");
            }

        });

        mStatusView.setOnViewStatusChangeListener((oldViewStatus, newStatus) -> onStatusViewChange(oldViewStatus, newStatus));

        mStatusLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mStatusLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        if (mViewModel == null)
            return;

        //弹框
        mViewModel.getShowDataLoadingCommond().observe(getViewLifecycleOwner(), isShow -> showDataLoading(isShow));

        //加载
        mViewModel.getShowLoadingCommond().observe(getViewLifecycleOwner(), isShow -> {
            // Same last-command filter as in StatusActivity: a re-created view receives every
            // stored status but draws only the latest one.
            if (mViewModel.isLastStatusCommond(mViewModel.getShowLoadingCommond())) showLoading(isShow);
        });

        //为空
        mViewModel.getShowEmptyCommond().observe(getViewLifecycleOwner(), isShow -> {
            if (mViewModel.isLastStatusCommond(mViewModel.getShowEmptyCommond())) showEmpty(isShow);
        });

        //错误
        mViewModel.getShowErrorCommond().observe(getViewLifecycleOwner(), isShow -> {
            if (mViewModel.isLastStatusCommond(mViewModel.getShowErrorCommond())) showError(isShow);
        });

        //无网络
        mViewModel.getShowNoNetWorkCommond().observe(getViewLifecycleOwner(), isShow -> {
            if (mViewModel.isLastStatusCommond(mViewModel.getShowNoNetWorkCommond())) showNoNetwork(isShow);
        });

        //内容
        mViewModel.getShowContentCommond().observe(getViewLifecycleOwner(), isShow -> {
            if (mViewModel.isLastStatusCommond(mViewModel.getShowContentCommond())) showContent(isShow);
        });

        //隐藏弹框
        mViewModel.getDismissDataLoadingCommond().observe(getViewLifecycleOwner(), isDismiss -> dismissDataLoading(isDismiss));
    }

    @Override
    public void showDataLoading(boolean isShow) {

        // Without a StatusActivity host nothing is shown; the dialog belongs to the activity's
        // status view, so the activity's Back handling can cancel this fragment's calls.
        if (mActivity == null || !(mActivity instanceof StatusActivity)) return;

        ((StatusActivity) mActivity).showDataLoading(true);
    }

    @Override
    public void showNoNetwork(boolean isShow) {

        if (mStatusView == null) return;

        mStatusView.showNoNetwork(R.layout.common_no_network_view_new, mStatusLayoutParams);
    }

    @Override
    public void showContent(boolean isShow) {

        if (mStatusView == null) return;

        mStatusView.showContent();
    }

    @Override
    public void showEmpty(boolean isShow) {

        if (mStatusView == null) return;

        mStatusView.showEmpty(R.layout.common_empty_view, mStatusLayoutParams);
    }

    @Override
    public void showError(boolean isShow) {

        if (mStatusView == null) return;

        mStatusView.showError(R.layout.common_error_view, mStatusLayoutParams);
    }

    @Override
    public void showLoading(boolean isShow) {

        if (mStatusView == null) return;

        mStatusView.showLoading();
    }

    @Override
    public void dismissDataLoading(boolean isDismiss) {

        // Dismissal also goes to the host, matching showDataLoading; other hosts ignore it.
        if (mActivity instanceof StatusActivity) {
            ((StatusActivity) mActivity).dismissDataLoading(isDismiss);
        }
    }

    /**
     * 状态改变监听器
     *
     * @param oldViewStatus 旧状态
     * @param newStatus     新状态
     */
    protected abstract void onStatusViewChange(int oldViewStatus, int newStatus);

    /**
     * 重试点击
     */
    protected abstract void onStatusViewRetryClick();

}
