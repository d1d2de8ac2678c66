/*
 * Invitation screen: it shows a pulsing background, loads share info through ShareTaskViewModel,
 * and shows either the invited-user list or an empty state. The share icons become clickable only
 * after that info arrives. A tap then builds a SharePojo with a fixed title and content, the
 * loaded URL and the chosen share type, and navigates to the share page through CommonRouter.
 */
package com.jalnerex.share.view.activity;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.common.data.pojo.SharePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.share.R;
import com.jalnerex.share.data.pojo.ShareInfoPojo;
import com.jalnerex.share.databinding.ShareActivityTaskBinding;
import com.jalnerex.share.view.IShareTaskView;
import com.jalnerex.share.viewmodel.ShareTaskViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ShareTaskActivity extends SwipeBackActivity<ShareTaskViewModel> implements IShareTaskView {
    private ShareActivityTaskBinding mBinding;
    private ShareInfoPojo mShareInfoPojo;


    @Override
    public void onClick(int id) {
        // Only iv_back gets a listener in initViews; the three share icons are wired in
        // setUpShareInfo.
        if (id == R.id.iv_back) {
            closePage(true);
        }else if(id == R.id.iv_share_wechat){
            showShare("WeChat");
        }else if(id == R.id.iv_share_wechat_moment){
            showShare("WechatMoments");
        }else if(id == R.id.iv_share_qq){
            showShare("QQ");
        }
    }

    /**
     * mShareInfoPojo is non-null by the time this runs, because the share icons get listeners in
     * the same method that assigns it.
     */
    private void showShare(String type){
        SharePojo pojo = new SharePojo();
        pojo.setShareType(type);
        pojo.setTitle("大额优惠券领取首单红包");
        pojo.setContent("新人福利系统上架，更多商品福利尽在示例商城");
        pojo.setUrl(mShareInfoPojo.getUrl());

        CommonRouter.navigateToSharePage(mActivity, pojo);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity,true);
        mBinding = DataBindingUtil.setContentView(mActivity,R.layout.share_activity_task);
        mBinding.ivBack.setOnClickListener(this);
        starAnim();
    }

    private void starAnim(){
        AnimationDrawable animDrawable=new AnimationDrawable();
        // Looping with two 500 ms frames swaps the two circle images every 500 ms, a full cycle
        // each second.
        animDrawable.setOneShot(false);

        Drawable drawable_small = getResources().getDrawable(R.mipmap.share_task_anmi_circle_big);
        Drawable drawable_middle = getResources().getDrawable(R.mipmap.share_task_anmi_circle_small);

        animDrawable.addFrame(drawable_small,500);
        animDrawable.addFrame(drawable_middle,500);

        mBinding.ivShareBg.setBackground(animDrawable);
        animDrawable.start();
    }

    @Override
    protected void initViewModel() {
        // The observer is registered first, and the request follows.
        mViewModel.getShareInfoPojoLiveData().observe(mActivity, shareInfoPojo -> setUpShareInfo(shareInfoPojo));
        mViewModel.getShareInfo();
    }

    private void setUpShareInfo(ShareInfoPojo shareInfoPojo) {
        // Wiring the share icons here, not in initViews, keeps them inert until a URL is
        // available.
        mBinding.ivShareWechat.setOnClickListener(this);
        mBinding.ivShareWechatMoment.setOnClickListener(this);
        mBinding.ivShareQq.setOnClickListener(this);

        this.mShareInfoPojo = shareInfoPojo;

        ConstraintLayout clInvitedList = mBinding.clInvitedList;
        ConstraintLayout clInvitedEmpty = mBinding.clInvitedEmpty;
        // A null list and an empty list both show the empty-state layout; only a list with at
        // least one entry builds the RecyclerView.
        if(mShareInfoPojo.getList() != null && !mShareInfoPojo.getList().isEmpty()){
            setUpRecycleView();
            clInvitedList.setVisibility(View.VISIBLE);
            // Each visibility change is mirrored to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(clInvitedList, View.VISIBLE);
            clInvitedEmpty.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(clInvitedEmpty, View.GONE);

        }else {
            clInvitedList.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(clInvitedList, View.GONE);
            clInvitedEmpty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(clInvitedEmpty, View.VISIBLE);
        }
    }

    private void setUpRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.rlInvitedList.setLayoutManager(manager);

        // A new adapter is built over the current list each time setUpShareInfo receives a
        // non-empty list.
        BaseQuickAdapter adapter =
                new BaseQuickAdapter<ShareInfoPojo.ListBean, BaseViewHolder>(R.layout.share_layout_item_invited_list,
                        mShareInfoPojo.getList()) {

                    @Override
                    protected void convert(BaseViewHolder helper, ShareInfoPojo.ListBean item) {
                        helper.setText(R.id.tv_name, item.getUsername());
                        helper.setText(R.id.tv_status, item.getStatus());
                        // String.valueOf turns the reward into display text, for example 5 becomes
                        // "5".
                        helper.setText(R.id.tv_reward, String.valueOf(item.getReward()));
                    }
                };
        mBinding.rlInvitedList.setAdapter(adapter);
    }
}
