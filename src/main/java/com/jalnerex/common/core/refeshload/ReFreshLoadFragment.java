/*
 * Fragment counterpart of the refresh and load wiring. A SmartRefreshLayout reports gestures here:
 * onRefresh restarts paging through getNewData, and onLoadMore asks for the next page. The view
 * model answers through LiveData commands that finish the spinner or show the no-more footer.
 */
package com.jalnerex.common.core.refeshload;

import com.jalnerex.common.core.status.StatusFragment;
import com.jalnerex.common.mvvm.view.IRefreshLoadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class ReFreshLoadFragment<T extends ReFreshLoadViewModel> extends StatusFragment<T> implements IRefreshLoadView, OnRefreshLoadMoreListener {

    private SmartRefreshLayout mRefreshLayout;

    /**
     * 对于没有分页接口的请自己设置
     */
    private int pageSize = 10;

    @Override
    public void setRefreshLoadView(SmartRefreshLayout mRefreshLayout) {
        if(mRefreshLayout!=null) {
            this.mRefreshLayout = mRefreshLayout;
            this.mRefreshLayout.setOnRefreshLoadMoreListener(this);
            this.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        }
    }

    /**
     *  如需自己刷新，根据pageSize 判断
     * @param mRefreshLayout
     * @param pageSize  每页显示的数量
     */
    @Override
    public void setRefreshLoadView(SmartRefreshLayout mRefreshLayout,int pageSize) {
        setRefreshLoadView(mRefreshLayout);
        this.pageSize=pageSize;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        if (mViewModel != null) {
            // Observed with the view's lifecycle owner, so the observers go away with the
            // fragment's view instead of living as long as the fragment.
            mViewModel.getmRefreshCloseCommond().observe(getViewLifecycleOwner(), this::closeRefresh);
            mViewModel.getmShowNoMoreCommond().observe(getViewLifecycleOwner(),this::showNoMoreView);
            mViewModel.setPageSize(pageSize);
        }
    }

    @Override
    public void closeRefresh(boolean isEmpty) {
        // A state other than Loading or Refreshing leaves the layout untouched.
        RefreshState state = mRefreshLayout.getState();
        if (RefreshState.Loading == state) {
            mRefreshLayout.finishLoadMore();
        }else if (RefreshState.Refreshing == state){
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showNoMoreView(boolean show) {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // getNewData resets pageNo to 1 and firstTime before refreshData runs.
        mViewModel.getNewData(false);
    }
}
