/*
 * Shows the user's list of feedback messages. initViews builds the layout and the RecyclerView,
 * and initViewModel subscribes to the view model's list LiveData, passing each emitted list to
 * setUpList. onResume asks the view model to reload, so the list refreshes each time the page
 * comes back to the front. After an error the status view's retry reloads the list, and when the
 * list is empty it leaves the page. The header offers a back button and a link to the feedback
 * page.
 */
package com.jalnerex.feedback_message.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackStatusActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.MultipleStatusView;
import com.jalnerex.feedback_message.R;
import com.jalnerex.feedback_message.adapter.FeedbackMessageAdapter;
import com.jalnerex.feedback_message.data.pojo.FeedBackMessagePojo;
import com.jalnerex.feedback_message.databinding.FeedmsgActivityFeedmsgBinding;
import com.jalnerex.feedback_message.view.IFeedbcakMessageView;
import com.jalnerex.feedback_message.viewmodel.FeedbcakMessageViewModel;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class FeedBcakMessageActivity extends SwipeBackStatusActivity<FeedbcakMessageViewModel> implements IFeedbcakMessageView {

    private FeedmsgActivityFeedmsgBinding mBinding;
    /**
     * Created on the first list emission and reused for every later one.
     */
    private FeedbackMessageAdapter messageAdapter;

    @Override
    protected void onStatusViewRetryClick() {
        //当前的状态
        if (MultipleStatusView.STATUS_ERROR == mStatusView.getViewStatus()) {
            // The error status reloads the list. The empty status leaves the page, which matches the
            // "返回上一页" button set up in showEmpty. Any other status does nothing.
            mViewModel.getFeedList();
        } else if (MultipleStatusView.STATUS_EMPTY == mStatusView.getViewStatus()) {
            closePage(true);
        }
    }

    @Override
    protected void onStatusViewChange(int oldStatus, int newStatus) {

    }

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.iv_back) {
            closePage(true);
        } else if (viewId == R.id.tv_to_feedback) {
            CommonRouter.navigateToFeedback(mActivity);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.feedmsg_activity_feedmsg);
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatusView);
        initRecycleView();
        mBinding.tvToFeedback.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlContent.setLayoutManager(manager);
        // Puts a 10dp gap above every item, including the first.
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtil.dp2px(10);
            }
        });
    }

    @Override
    protected void initViewModel() {
        ((FeedbcakMessageViewModel)mViewModel).getFeedbackListLivedata().observe(this,pojoList -> setUpList(pojoList));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only once at startup, means changes made while another page was on
        // top, such as the one opened from tv_to_feedback, appear on return.
        mViewModel.getFeedList();
    }

    /**
     * The first list creates the adapter and attaches it. Later lists replace the adapter's data
     * rather than building a new adapter.
     */
    private void setUpList(List<FeedBackMessagePojo> pojoList) {
        if (null == messageAdapter) {
            messageAdapter = new FeedbackMessageAdapter(pojoList);
            mBinding.rlContent.setAdapter(messageAdapter);
        } else {
            messageAdapter.setNewData(pojoList);
        }
    }

    @Override
    public void showEmpty(boolean isRetry) {
        // Does nothing until setStatusView has given the page a status view.
        if (null == mStatusView){
            return;
        }
        // Built afresh on each call and inflated with no parent; mStatusView.showEmpty attaches it
        // using mStatusLayoutParams.
        View emptyView = View.inflate(mActivity, com.jalnerex.common.R.layout.common_empty_message_view, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tv_empty_msg);
        TextView tvRetryView = emptyView.findViewById(R.id.empty_retry_view);
        tvEmptyMsg.setText("没有反馈信息");
        tvRetryView.setText("返回上一页");
        tvRetryView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvRetryView, View.VISIBLE);
        tvEmptyMsg.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvEmptyMsg, View.VISIBLE);
        mStatusView.showEmpty(emptyView, mStatusLayoutParams);
    }
}
