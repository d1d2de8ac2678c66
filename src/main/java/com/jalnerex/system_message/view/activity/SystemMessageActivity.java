/*
 * Shows a list of type-2 push messages and keeps it current while the page is open. initViews
 * builds the binding and the recycler view. initViewModel then observes the view model's message
 * list and starts listening for type 2, so each delivered list passes through setUpMessage. The
 * first non-empty list fills a new adapter, and later lists only add their head item at the top.
 * After a list is shown or grows, the push component is asked to clear not-viewed type-2 messages,
 * and tapping an item routes by its notType.
 */
package com.jalnerex.system_message.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnerex.base.cc.CCHelper;
import com.jalnerex.base.cc.CCR;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackStatusActivity;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.system_message.R;
import com.jalnerex.system_message.adapter.MessageAdapter;
import com.jalnerex.system_message.databinding.SystemmsgActivitySystemmsgBinding;
import com.jalnerex.system_message.view.ISystemMessageView;
import com.jalnerex.system_message.viewmodel.SystemMessageViewModel;
import com.billy.cc.core.component.CC;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends SwipeBackStatusActivity<SystemMessageViewModel> implements ISystemMessageView, MessageAdapter.OnItemClickListener {

    private SystemmsgActivitySystemmsgBinding mBinding;
    private MessageAdapter mAdapter;

    /**
     * Only iv_back is given this listener in initViews; any other id is ignored.
     */
    @Override
    public void onClick(int id) {
        if (id == R.id.iv_back) {
            closePage(true);
        }
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity, true);
        // This must run before any mBinding field is read below, since it both inflates the layout
        // and returns the binding.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.systemmsg_activity_systemmsg);

        //刘海屏
        ScreenUtil.fitNotchScreen(mActivity, mBinding.clActionbar);
        setStatusView(mBinding.svStatusView);
        // Only the layout manager and spacing are set here; the adapter is attached when the first
        // non-empty list reaches setUpMessage.
        initRecycleView();

        mBinding.ivBack.setOnClickListener(this);
    }


    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rlContent.setLayoutManager(manager);
        mBinding.rlContent.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item, the last one included, gets a 15 dp gap below it, and the other sides
                // stay 0.
                outRect.bottom = SizeUtil.dp2px(15f);
            }
        });
    }

    @Override
    protected void initViewModel() {
        // Lists posted by the view model's handlePushMessage arrive here on the main thread while
        // this activity is at least started.
        mViewModel.getPushMessageLivedata().observe(this, this::setUpMessage);
        // The 2 matches the key_msg_type sent in clearNotViewedBaiCaiPush.
        mViewModel.startListenPush(2);
    }

    private void setUpMessage(List<PushMessagePojo> list) {
        //首次显示
        if (mAdapter == null) {
            if (list == null || list.isEmpty()) {
                showEmpty(true);
                // Nothing to mark viewed; clearing would hand this page the empty list again, endlessly.
                return;
            } else {
                showContent(true);
                // The adapter gets its own ArrayList copy, so later changes to the posted list do
                // not alter what is shown.
                mAdapter = new MessageAdapter(new ArrayList<>(list));
                mAdapter.setOnItemClickListener(this);
                mBinding.rlContent.setAdapter(mAdapter);
            }
        } else {
            if (list == null || list.isEmpty()) {
                return;
            }
            // Only the head of a later list is used. If the adapter holds [A, B], a list [C, A, B]
            // inserts C at position 0, while [A, B] again returns early because its head equals
            // the first shown item.
            PushMessagePojo pojo = list.get(0);
            if (pojo.equals(mAdapter.getData().get(0))) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) mBinding.rlContent.getLayoutManager();
            //首个可见视和第一个重合时
            if (manager.findFirstVisibleItemPosition() == 0) {
                mAdapter.addData(0, pojo);
                mBinding.rlContent.smoothScrollToPosition(0);
            } else {
                mAdapter.addData(0, pojo);
            }
        }
        // Skipped on the early returns above.
        clearNotViewedBaiCaiPush();
    }

    private void clearNotViewedBaiCaiPush() {
        // subscribe() is given no callbacks, so the component's result is not inspected.
        CCHelper.create(CC.obtainBuilder(CCR.PushComponent.NAME)
                .setActionName("action_clear_not_viewed_msg")
                .addParam("key_msg_type", 2)).subscribe();
    }

    @Override
    public void onItemClick(PushMessagePojo pojo) {
        // Types other than 1, 2, 6 and 7 do nothing.
        int type = pojo.getNotType();
        //链接
        if (1 == type) {
            // 跳转到 url
            CommonRouter.navigateToCommonWebView(mActivity, pojo.getLinkUrl(), false, true, "57");
        } else if (2 == type) {
            //跳转商品详情
            CommonRouter.navigateToProductDetail(mActivity, Integer.parseInt(pojo.getLinkUrl()), "57");
        } else if (6 == type) {
            // linkUrl holds a 1-based tab number, so "3" opens tab index 2; Integer.parseInt
            // throws NumberFormatException on a non-numeric link, here and for type 2.
            CommonRouter.navigateToHomePageTab(mActivity, Integer.parseInt(pojo.getLinkUrl()) - 1);
        } else if (7 == type){
            // 跳转相应页面
            handleNavigate(pojo.getLinkUrl());
        }


    }

    // 7 跳转页面
    private void handleNavigate(String page_id){
        // page_id must be non-null because equals is called on it; ids outside "1" to "5" open
        // nothing.
        if (page_id.equals("1")){ // 专场
            CommonRouter.navigateToSpecialSale(mActivity, "51");
        } else if (page_id.equals("2")){ // 新单
            CommonRouter.navigateNewUpper(mActivity, "57");
        } else if (page_id.equals("3")){ // 品牌
            CommonRouter.navigateToBrand(mActivity, "57");
        } else if (page_id.equals("4")){
            // Uses the same 1-based mapping as type 6, so "4" opens home tab index 3.
            CommonRouter.navigateToHomePageTab(mActivity, Integer.parseInt(page_id) - 1);
        } else if (page_id.equals("5")){ // 秒杀
            CommonRouter.navigateToSeckill(mActivity, 0, 0, "34");
        }

    }


    @Override
    protected void onStatusViewRetryClick() {

    }

    @Override
    protected void onStatusViewChange(int newStatus, int oldStatus) {

    }
}
