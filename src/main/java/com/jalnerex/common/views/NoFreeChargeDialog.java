/*
 * Shows a dialog that prompts the user to invite friends, with a three-column grid of invite
 * entries and two buttons. The constructor adapts the supplied list and sends both buttons to
 * onClick. onClick logs two analytics events, passes the tap to the listener set through
 * setOnClickListener if there is one, then dismisses the dialog. trackErrorEvent reads the app
 * config to tag its event with the user type and session id.
 */
package com.jalnerex.common.views;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;
import com.jalnerex.common.adapter.InviteFriendAdapter;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.InviteInfoPojo;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  提示用户邀请好友
 */
public class NoFreeChargeDialog extends BaseDialog {

    /**
     * Stays null until setOnClickListener is called; onClick checks for null, so the buttons still
     * log and dismiss without a listener.
     */
    private NoFreeChargeDialog.OnClickListener mlistener;


    @Override
    protected int getLayoutId() {
        return R.layout.common_no_free_charge_dialog;
    }
    private List<InviteInfoPojo> mlist;
    private RecyclerView recyclerView;
    public NoFreeChargeDialog(BaseActivity activity, List<InviteInfoPojo> list) {
        super(activity);
        mlist = list;

        recyclerView =  findViewById(R.id.recyclerView);
        findViewById(R.id.tvLeftButton).setOnClickListener(this);
        findViewById(R.id.tvRightButton).setOnClickListener(this);

        // A null list is replaced so the trailing entry can always be appended; a non-null list is
        // the caller's own object and gains that entry too.
        if(mlist == null){
            mlist = new ArrayList<>();
        }
        // An empty InviteInfoPojo is appended after the real invites, so the grid always has at
        // least one cell; for example, two invites give three cells, which fill one row.
        mlist.add(new InviteInfoPojo());

        //RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerView.setAdapter(new InviteFriendAdapter(mContext,mlist));

    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        if (v.getId() == R.id.tvLeftButton) {
            trackErrorEvent(UIUtils.getString(R.string.common_exit));
            GIOUtil.zeroBuyTrackEvent(2,UIUtils.getString(R.string.common_look_more),"");
            if (mlistener != null) {
                mlistener.onLeftClick();
            }
        } else if (v.getId() == R.id.tvRightButton) {
            trackErrorEvent(UIUtils.getString(R.string.common_invite));
            GIOUtil.zeroBuyTrackEvent(2,UIUtils.getString(R.string.common_to_invites),"");
            if (mlistener != null) {
                mlistener.onRightClick();
            }
        }
        // This runs after either branch, so every click delivered here closes the dialog, not only
        // clicks on the two buttons.
        dismiss();
    }

    public void trackErrorEvent(String btn) {
        AppConfigPojo pojo = AppConfigUtil.getConfig();
        // Without app config this event is skipped, while the zeroBuyTrackEvent call in onClick
        // still fires.
        if (pojo == null) {
            return;
        }
        String userPage = "";
        // Only user_type 1 selects the old-user page label; 0, 2 or any other value counts as a
        // new user.
        if (pojo.getUser_type() == 1) {  // 1老用户，其他为新用户
            userPage = UIUtils.getString(R.string.common_old_user_page);
        } else {
            userPage = UIUtils.getString(R.string.common_new_user_page);
        }
        Map<String, String> map = new HashMap<>();
        map.put("ReceiveFailedPopup_Invite_Quit", btn);
        map.put("SID", String.valueOf(pojo.getS_id()));
        map.put("channel", UIUtils.getString(R.string.common_channel));
        map.put("UserPage", userPage);
        GIOUtil.trackEventWithKVs("New_Old_UserPage_ReceiveFailedPopup", map);
    }


    public NoFreeChargeDialog setOnClickListener(NoFreeChargeDialog.OnClickListener listener) {
        mlistener = listener;
        return this;
    }

    /**
     * Declared as a class with empty bodies rather than an interface, so callers can override just
     * the button they care about.
     */
    public static class OnClickListener {
        public void onLeftClick() {
        }

        public void onRightClick() {
        }
    }
}
