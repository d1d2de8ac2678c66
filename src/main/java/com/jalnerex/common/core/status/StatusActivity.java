/*
 * Base activity that turns a StatusViewModel's status commands into what a MultipleStatusView
 * shows: loading, empty, error, no network or content, plus a separate data-loading dialog.
 * Subclasses call setStatusView first, and until then each show method returns at once.
 * bindViewModel subscribes to the view model's LiveData commands, and each status observer draws
 * its view only if its command is the one the view model sent last. StatusFragment sends its
 * data-loading show and dismiss here, so onBackPressed cancels calls of the activity's view model
 * and of each BaseFragment's view model before it closes that dialog.
 */
package com.jalnerex.common.core.status;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.core.BaseFragment;
import com.jalnerex.base.utils.ActivityCollector;
import com.jalnerex.base.utils.NetUtil;
import com.jalnerex.common.R;
import com.jalnerex.common.mvvm.view.IStatusView;
import com.jalnerex.common.views.MultipleStatusView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 状态视图(loading, empty, error, nonetwork)界面基类
 * <p>
 *
 * 注意先调用setStatusView
 */

public abstract class StatusActivity<T extends StatusViewModel> extends BaseActivity<T> implements IStatusView {

    /**
     * Null until setStatusView receives a non-null view, and each show and dismiss method returns
     * early while it is.
     */
    protected MultipleStatusView mStatusView;

    /**
     * Full size in both directions and centred in a RelativeLayout parent; shared by the empty,
     * error and no-network layouts.
     */
    protected RelativeLayout.LayoutParams mStatusLayoutParams;

    protected void setStatusView(MultipleStatusView multipleStatusView) {

        // A null argument leaves any earlier view and listeners in place.
        if (multipleStatusView == null) return;

        this.mStatusView = multipleStatusView;

        mStatusView.setOnRetryClickListener(view -> {

            VdsAgent.lambdaOnClick(view);

            if (NetUtil.isNetworkConnected()) {
                // The retry hook runs before the content is shown; a status it sends through the
                // view model arrives later by postValue and replaces that content.
                onStatusViewRetryClick();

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

        // With no view model nothing is observed, so statuses change only through direct calls.
        if (mViewModel == null)
            return;

        //内容
        mViewModel.getShowContentCommond().observe(this, isShow -> {
            // Skips stale commands: after sendShowLoadingCommond then sendShowContentCommond both
            // LiveData hold true, yet on binding only content matches the last command, so loading
            // is not drawn.
            if (mViewModel.isLastStatusCommond(mViewModel.getShowContentCommond())) showContent(isShow);
        });

        //无网络
        mViewModel.getShowNoNetWorkCommond().observe(this, isShow -> {
            if (mViewModel.isLastStatusCommond(mViewModel.getShowNoNetWorkCommond())) showNoNetwork(isShow);
        });

        //错误
        mViewModel.getShowErrorCommond().observe(this, isShow -> {
            if (mViewModel.isLastStatusCommond(mViewModel.getShowErrorCommond())) showError(isShow);
        });

        //为空
        mViewModel.getShowEmptyCommond().observe(this, isShow -> {
            if (mViewModel.isLastStatusCommond(mViewModel.getShowEmptyCommond())) showEmpty(isShow);
        });

        //加载
        mViewModel.getShowLoadingCommond().observe(this, isShow -> {
            if (mViewModel.isLastStatusCommond(mViewModel.getShowLoadingCommond())) showLoading(isShow);
        });

        //弹框
        mViewModel.getShowDataLoadingCommond().observe(this, isShow -> showDataLoading(isShow));

        //隐藏弹框
        mViewModel.getDismissDataLoadingCommond().observe(this, isDismiss -> dismissDataLoading(isDismiss));
    }

    @Override
    public void onBackPressed() {

        // While the data-loading dialog is up, Back cancels pending calls and closes the dialog
        // instead of leaving the screen.
        if (mStatusView != null && mStatusView.isDataLoading()) {

            if (mViewModel != null) {

                mViewModel.cancleAllCall();
            }

            // StatusFragment shows its dialog through this activity, so the view model of each
            // BaseFragment is cancelled as well.
            List<Fragment> fragments = mFragmentManager.getFragments();

            if (fragments != null && fragments.size() > 0) {

                for (Fragment fragment : fragments) {

                    if (fragment instanceof BaseFragment) {

                        BaseFragment targetFragment = (BaseFragment) fragment;

                        if (targetFragment.mViewModel != null) {

                            targetFragment.mViewModel.cancleAllCall();
                        }
                    }
                }
            }

            dismissDataLoading(true);

        } else {

            // A subclass returns true from onInterceptorBackPressed to consume Back itself.
            if (!onInterceptorBackPressed()) {

                super.onBackPressed();
            }
        }
    }

    protected boolean onInterceptorBackPressed() {

        return false;
    }

    @Override
    public void showLoading(boolean isShow) {

        if (mStatusView == null) return;

        mStatusView.showLoading();
    }

    @Override
    public void showDataLoading(boolean isShow) {

        // The dialog is shown only while ActivityCollector.isActivityExist reports this activity's
        // class; otherwise the command is dropped.
        boolean isExist = ActivityCollector.isActivityExist(mActivity.getClass());

        if (mStatusView == null || !isExist) {
            return;
        } else {

            mStatusView.showDataLoading(mActivity);
        }
    }

    @Override
    public void dismissDataLoading(boolean isDismiss) {

        if (mStatusView == null) return;

        mStatusView.dissmissDataLoading();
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
    public void showNoNetwork(boolean isShow) {

        if (mStatusView == null) return;

        mStatusView.showNoNetwork(R.layout.common_no_network_view_new, mStatusLayoutParams);
    }

    @Override
    public void showContent(boolean isShow) {

        if (mStatusView == null) return;

        mStatusView.showContent();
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
