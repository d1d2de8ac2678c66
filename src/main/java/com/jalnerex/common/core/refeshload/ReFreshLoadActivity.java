/*
 * Connects a SmartRefreshLayout to a ReFreshLoadViewModel for an activity. The layout reports
 * pull-to-refresh and load-more gestures to this class. The view model's two LiveData commands
 * come back here to close the spinner or to mark the end of the list. Concrete subclasses supply
 * onRefresh and onLoadMore.
 */
package com.jalnerex.common.core.refeshload;

import com.jalnerex.common.core.status.StatusActivity;
import com.jalnerex.common.mvvm.view.IRefreshLoadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class ReFreshLoadActivity<T extends ReFreshLoadViewModel> extends StatusActivity<T> implements IRefreshLoadView, OnRefreshLoadMoreListener {

    private SmartRefreshLayout mRefreshLayout;

    /**
     * Sent to the view model only in bindViewModel, so a page size set after that call stays local
     * to the activity.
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
     * 如需自己刷新，根据pageSize 判断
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
            // Observers use the activity as lifecycle owner, so commands are delivered only while
            // it is active.
            mViewModel.getmRefreshCloseCommond().observe(this, this::closeRefresh);
            mViewModel.getmShowNoMoreCommond().observe(this,this::showNoMoreView);
            mViewModel.setPageSize(pageSize);
        }
    }

    @Override
    public void closeRefresh(boolean isEmpty) {
        // Only the gesture that is currently running is finished; in any other state the call does
        // nothing.
        RefreshState state = mRefreshLayout.getState();
        if (RefreshState.Loading == state) {
            mRefreshLayout.finishLoadMore();
        }else if (RefreshState.Refreshing == state){
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showNoMoreView(boolean show){
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

}
