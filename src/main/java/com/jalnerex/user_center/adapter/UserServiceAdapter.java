package com.jalnerex.user_center.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.data.gson.GsonConverter;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.MessageNoticePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.user_center.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Single-item grid of service entries. The two unread points are recomputed from messageNotice and
 * has_not_viewed_feedback on every bind.
 */
public class UserServiceAdapter extends BaseDelegateAdapter implements View.OnClickListener {
    private View v_not_viewed_point, v_not_viewed_point_feedback;

    private MessageNoticePojo messageNotice;

    private boolean has_not_viewed_feedback;

    UserServiceAdapter(BaseActivity activity, LayoutHelper helper, int viewType) {
        super(activity, helper, R.layout.user_center_item_user_service, 1, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LinearLayout llMyOrders = (LinearLayout) holder.itemView.findViewById(R.id.ll_my_orders);
        ConstraintLayout clMessageCenter = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_message_center);
        v_not_viewed_point = holder.itemView.findViewById(R.id.v_not_viewed_point);
        v_not_viewed_point_feedback = holder.itemView.findViewById(R.id.v_not_viewed_point_feedback);

        LinearLayout llMyAddress = (LinearLayout) holder.itemView.findViewById(R.id.ll_my_address);
        ConstraintLayout clFeedback = (ConstraintLayout) holder.itemView.findViewById(R.id.cl_feedback);
        LinearLayout llAboutUs = (LinearLayout) holder.itemView.findViewById(R.id.ll_about_us);
        LinearLayout llHelpCenter = (LinearLayout) holder.itemView.findViewById(R.id.ll_help_center);
        LinearLayout llInvitFriends = (LinearLayout) holder.itemView.findViewById(R.id.ll_invit_friends);
        LinearLayout llMyActivity = (LinearLayout) holder.itemView.findViewById(R.id.ll_my_activity);


        // The message point needs a notice that exists and has isShow set; null hides it.
        if (messageNotice != null && messageNotice.isShow()) {
            v_not_viewed_point.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(v_not_viewed_point, View.VISIBLE);
        } else {
            v_not_viewed_point.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(v_not_viewed_point, View.GONE);
        }
        // The feedback point mirrors has_not_viewed_feedback on every bind.
        if (has_not_viewed_feedback) {
            v_not_viewed_point_feedback.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(v_not_viewed_point_feedback, View.VISIBLE);
        } else {
            v_not_viewed_point_feedback.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(v_not_viewed_point_feedback, View.GONE);

        }

        if (has_not_viewed_feedback) {
            v_not_viewed_point_feedback.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(v_not_viewed_point_feedback, View.VISIBLE);
        } else {
            v_not_viewed_point_feedback.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(v_not_viewed_point_feedback, View.GONE);
        }

        llMyOrders.setOnClickListener(this);
        clMessageCenter.setOnClickListener(this);
        llMyAddress.setOnClickListener(this);
        clFeedback.setOnClickListener(this);
        llAboutUs.setOnClickListener(this);
        llHelpCenter.setOnClickListener(this);
        llInvitFriends.setOnClickListener(this);
        llMyActivity.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (Utils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_my_orders) {
            // Opens the order page at index 0.
            CommonRouter.navigateToTaoBaoOrder(mContext, 0);
        } else if (id == R.id.cl_message_center) {
            // With no notice, an empty string is passed rather than JSON.
            String noticeJson = "";
            if (messageNotice != null) {
                noticeJson = GsonConverter.getGson().toJson(messageNotice);
            }
            CommonRouter.navigateToMessageCenter(mContext, noticeJson);
        } else if (id == R.id.ll_my_address) {
            CommonRouter.navigateToCommonWebView(mContext, "https://api.shop.example/topic/user-address.html", true, true, "");
        } else if (id == R.id.cl_feedback) {
            // This only hides the view. has_not_viewed_feedback stays set, so the next bind shows
            // the point again unless setUpNotViewFeedback(false) is called.
            v_not_viewed_point_feedback.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(v_not_viewed_point_feedback, View.GONE);
            CommonRouter.navigateToCustomerService(mContext, "", "意见反馈");
        } else if (id == R.id.ll_about_us) {
            CommonRouter.navigateToCommonWebView(mContext, "https://api.shop.example/index.php?g=api&m=about", false, false, "");
        } else if (id == R.id.ll_help_center) {
            CommonRouter.navigateToHelpWebPage(mContext);
        } else if (id == R.id.ll_invit_friends) {
            CommonRouter.navigateToCommonWebView(mContext, "https://api.shop.example/topic/user-pull.html", true, true, "");
        } else if (id == R.id.ll_my_activity) {
            CommonRouter.navigateToActivityPage(mContext);
        }
    }

    void setUpNotViewPoint(MessageNoticePojo messageNotice) {
        this.messageNotice = messageNotice;
        notifyDataSetChanged();
    }

    /**
     * The Boolean is unboxed into a primitive, so null throws NullPointerException.
     */
    void setUpNotViewFeedback(Boolean hasNotViewedFeedback) {
        this.has_not_viewed_feedback = hasNotViewedFeedback;
        notifyDataSetChanged();
    }
}
