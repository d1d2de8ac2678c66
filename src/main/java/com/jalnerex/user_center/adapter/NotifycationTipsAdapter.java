/*
 * Shows a one-row tip that asks the user to turn on notifications, with a close control and an
 * open control. Closing calls back into the UserCenterViewManager that created this adapter, which
 * records the dismissal and removes the row. Opening hands off to NotificationUtil and leaves the
 * row in place until the manager's checkNotifyCation finds notifications enabled.
 */
package com.jalnerex.user_center.adapter;

import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.NotificationUtil;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.user_center.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class NotifycationTipsAdapter extends BaseDelegateAdapter implements View.OnClickListener {

    private UserCenterViewManager userCenterViewManager;

    NotifycationTipsAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewType, UserCenterViewManager userCenterViewManager) {
        super(context, layoutHelper, R.layout.user_center_item_notifycation_tips, 1, viewType);
        this.userCenterViewManager = userCenterViewManager;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View iv_cancle_notifications = holder.itemView.findViewById(R.id.iv_cancle_notifications);
        View tv_open_notifications = holder.itemView.findViewById(R.id.tv_open_notifications);
        iv_cancle_notifications.setOnClickListener(this);
        tv_open_notifications.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int vId=v.getId();
        if (R.id.iv_cancle_notifications == vId) {
            // The manager stores the current app version code and removes this row, so the tip
            // stays hidden until the installed version changes.
            userCenterViewManager.dissMissNotifycationTipsView();
        } else if (R.id.tv_open_notifications == vId) {
            NotificationUtil.toOpenNotification(mContext);
        }
    }
}
