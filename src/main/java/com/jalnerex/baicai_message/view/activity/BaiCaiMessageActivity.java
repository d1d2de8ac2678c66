package com.jalnerex.baicai_message.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnerex.baicai_message.R;
import com.jalnerex.baicai_message.adapter.MessageAdapter;
import com.jalnerex.baicai_message.databinding.BcmsgActivityBcmsgBinding;
import com.jalnerex.baicai_message.viewmodel.BaiCaiMessageViewModel;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackRefreshActivity;
import com.jalnerex.common.data.pojo.BaiCaiPushMessagePojo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 白菜快讯: the message history, newest first; pulling down reloads it, reaching the end loads the
 * older messages.
 */
public class BaiCaiMessageActivity extends SwipeBackRefreshActivity<BaiCaiMessageViewModel> {

    private BcmsgActivityBcmsgBinding mBinding;
    private MessageAdapter mAdapter;

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.bcmsg_activity_bcmsg);

        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatusView);
        setRefreshLoadView(mBinding.refreshLayout);

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlContent.setLayoutManager(manager);
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = SizeUtil.dp2px(15f);
            }
        });
        mBinding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mViewModel.getNewMessageList().observe(this, this::setUpList);
        mViewModel.getMoreMessageList().observe(this, list -> mAdapter.addData(list));
        mViewModel.getNewData(true);
    }

    private void setUpList(List<BaiCaiPushMessagePojo> list) {
        mAdapter = new MessageAdapter(list);
        mBinding.rlContent.setAdapter(mAdapter);
    }

    @Override
    public void onClick(int id) {
        if (id == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getNewData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadMoreData(false);
    }

    @Override
    protected void onStatusViewRetryClick() {
        mViewModel.getNewData(true);
    }

    @Override
    protected void onStatusViewChange(int oldViewStatus, int newStatus) {
    }
}
