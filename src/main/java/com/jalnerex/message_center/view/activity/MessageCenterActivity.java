/*
 * Shows the message-center screen with three rows: feedback, the youxuan notice and system
 * messages. initViews binds the layout and the click listeners. initViewModel subscribes to the
 * view model's LiveData, starts push listening and reads a notice passed in by navigation.
 * onResume asks for the feedback tips again each time the screen returns. noticeMessage holds the
 * passed-in notice and is shared between the first display, the read request on click and the read
 * result.
 */
package com.jalnerex.message_center.view.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.StatusBarUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.core.swipeback.SwipeBackActivity;
import com.jalnerex.common.data.pojo.MessageNoticePojo;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.DateUtil;
import com.jalnerex.message_center.R;
import com.jalnerex.message_center.data.pojo.FeedBackTipsPojo;
import com.jalnerex.message_center.databinding.MessageCenterActivityMessageCenterBinding;
import com.jalnerex.message_center.view.IMessageCenterView;
import com.jalnerex.message_center.viewmodel.MessageCenterViewModel;
import com.billy.cc.core.component.CCUtil;
import com.orhanobut.logger.Logger;

import java.util.List;

public class MessageCenterActivity extends SwipeBackActivity<MessageCenterViewModel> implements IMessageCenterView {

    private MessageCenterActivityMessageCenterBinding mBinding;
    /**
     * Stays null unless navigation passed a non-empty JSON notice. readPushMessage and the
     * read-result observer both use it.
     */
    private MessageNoticePojo noticeMessage;


    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarDarkTheme(mActivity,true);
        // Every setUp method writes through mBinding, so it must be bound before any LiveData
        // value arrives.
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.message_center_activity_message_center);

        ScreenUtil.fitNotchScreen(mActivity,mBinding.clActionbar);

        mBinding.ivBack.setOnClickListener(this);

        mBinding.clFeedback.setOnClickListener(this);
        mBinding.clYouxuan.setOnClickListener(this);
        mBinding.clSystemMsg.setOnClickListener(this);

    }
    @Override
    protected void initViewModel() {

        // These observers are tied to this activity's lifecycle, so updates are delivered only
        // while it is started.
        mViewModel.getSystemMsgLiveData().observe(this,list->setUpSystemMsg(list));

        mViewModel.getFeedBackTipsLiveData().observe(this,pojo->setUpFeedBackTips(pojo));

        // The read call answers with no notice: the one shown is now read, so its dot goes.
        mViewModel.getReadMessageLiveData().observe(this,pojo->setUpYouXuanMsg(noticeMessage.setIs_red(1)));

        //开启推送消息返回监听
        mViewModel.startListenPush(1);
        mViewModel.startListenPush(2);


        // The notice arrives as a JSON string under key_message_notice, and the default is empty.
        // Only an available string is parsed. Otherwise setUpYouXuanMsg is not called, and the
        // youxuan row keeps its layout defaults.
        String json = CCUtil.getNavigateParam(mActivity,"key_message_notice", "");
        if(UIUtils.isAvailable(json)){
            noticeMessage = GsonConverter.getGson().fromJson(json,MessageNoticePojo.class);
            setUpYouXuanMsg(noticeMessage);
        }
        Logger.e(TAG+"传递过来的数据="+json);
    }


    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.iv_back) {
            closePage(true);
        }
        else if(viewId == R.id.cl_feedback){
            CommonRouter.navigateToFeedBackMessage(mActivity);
        }
        else if(viewId == R.id.cl_youxuan){
            // The read request is posted before the youxuan page opens, so leaving this screen
            // does not skip it.
            readPushMessage();
            CommonRouter.navigateToBaiCaiMessag(mActivity);
        }
        else if(viewId == R.id.cl_system_msg){
            CommonRouter.navigateToSystemMessag(mActivity);
        }
    }


    private void readPushMessage(){
        // Only a notice passed in by navigation with is_red 2 posts the read request. With no
        // notice, nothing is sent.
        if(noticeMessage != null && noticeMessage.getIs_red() == 2){
            mViewModel.postReadMessage();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the feedback row refreshes after the user comes
        // back from the feedback page opened by cl_feedback.
        mViewModel.getFeedBackMsgTips();
    }

    private void setUpFeedBackTips(FeedBackTipsPojo pojo){
       // An empty message or an empty time shows the no-message text and hides the time. For
       // example, msg "Hi" with data "" still shows the placeholder. The unread dot is decided
       // separately by status below.
       if(StringUtil.isEmpty(pojo.getMsg()) || StringUtil.isEmpty(pojo.getData())){
           mBinding.tvContentFeedback.setText(R.string.message_center_no_msg_tips);
           mBinding.tvTimeFeedback.setVisibility(View.GONE);
       }
       else{
           mBinding.tvContentFeedback.setText(pojo.getMsg());
           // Double quotes are stripped from the time text, so a value of "\"12:30\"" is shown as
           // 12:30.
           mBinding.tvTimeFeedback.setText(pojo.getData().replace("\"",""));
           mBinding.tvTimeFeedback.setVisibility(View.VISIBLE);
       }

       //是否查看
        if(2 == pojo.getStatus()){
            mBinding.vNotViewedPointFeedback.setVisibility(View.VISIBLE);
        }
        else{
            mBinding.vNotViewedPointFeedback.setVisibility(View.GONE);
        }
    }


    private void setUpSystemMsg(List<PushMessagePojo> list){


        // Only the first list entry is shown. An empty list shows the no-message text and hides
        // both the time and the dot. Otherwise the dot shows only when that first message has not
        // been viewed.
        if(list.isEmpty()){
            mBinding.tvContentSystemMsg.setText(R.string.message_center_no_msg_tips);
            mBinding.tvTimeSystemMsg.setVisibility(View.GONE);
            mBinding.vNotViewedPointSystemMsg.setVisibility(View.GONE);
        }
        else {

            PushMessagePojo pushMessagePojo = list.get(0);

            mBinding.tvContentSystemMsg.setText(pushMessagePojo.getPushTitle());
            mBinding.tvTimeSystemMsg.setText(DateUtil.formatMsgTime(pushMessagePojo.getPushData()));
            mBinding.tvTimeSystemMsg.setVisibility(View.VISIBLE);

            if (pushMessagePojo.isHasViewed()){
                mBinding.vNotViewedPointSystemMsg.setVisibility(View.GONE);
            }
            else {
                mBinding.vNotViewedPointSystemMsg.setVisibility(View.VISIBLE);
            }

        }
    }



    /**
     * A null notice shows the no-message text. Otherwise is_red 1 hides the dot and any other
     * value, such as 2, shows it. This matches readPushMessage, which posts the read request only
     * when is_red is 2.
     */
    private void setUpYouXuanMsg(MessageNoticePojo pushMessagePojo){

        if(null == pushMessagePojo){
            mBinding.tvContentYouxuan.setText(R.string.message_center_no_msg_tips);
            mBinding.tvTimeYouxuan.setVisibility(View.GONE);
            mBinding.vNotViewedPointYouxuan.setVisibility(View.GONE);
        }
        else{

            mBinding.tvContentYouxuan.setText(pushMessagePojo.getTitle());
            mBinding.tvTimeYouxuan.setText(pushMessagePojo.getSend_time());
            mBinding.tvTimeYouxuan.setVisibility(View.VISIBLE);
            if (1 == pushMessagePojo.getIs_red()){
                mBinding.vNotViewedPointYouxuan.setVisibility(View.GONE);
            }
            else {
                mBinding.vNotViewedPointYouxuan.setVisibility(View.VISIBLE);
            }
        }
    }



}
