/*
 * Asks whether to spend a free-order opportunity on an item, hands the left or right choice to an
 * optional listener, and reports the choice. The constructor stores the pojo and hooks up both
 * buttons. setData replaces the pojo and formats its item title into the content text, so that
 * text is filled only after setData. Each click calls the listener, tracks the event, and then
 * dismisses the dialog.
 */
package com.jalnerex.common.views;

import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SystemUtil;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;
import com.jalnerex.common.data.pojo.AppConfigPojo;
import com.jalnerex.common.data.pojo.OpportunityPojo;
import com.jalnerex.common.util.AppConfigUtil;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.util.UserUtil;
import com.jalnerex.common.views.dialog.BaseDialog;

import java.util.HashMap;
import java.util.Map;

public class HasFreeChargeDialog extends BaseDialog {

    private TextView tvContent;

    /**
     * Both tracking calls read this on every button click, so it must be non-null when a button is
     * pressed.
     */
    private OpportunityPojo data;

    @Override
    protected int getLayoutId() {
        return R.layout.common_has_opportunity_dialog;
    }

    public HasFreeChargeDialog(BaseActivity activity, OpportunityPojo data) {
        super(activity);
        this.data = data;
        findViewById(R.id.tvLeftButton).setOnClickListener(this);
        findViewById(R.id.tvRightButton).setOnClickListener(this);
        tvContent = rootView.findViewById(R.id.tvContent);
    }

    public void setData(OpportunityPojo data) {
        this.data = data;
        // Inserts the item title into the common_expend_content format string.
        tvContent.setText(String.format(UIUtils.getString(R.string.common_expend_content), data.getItems_title()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Left maps to the "no" label and right to "yes". The same label goes to the expend event
        // and to the zero-buy event, along with the pojo's position and share name.
        if (v.getId() == R.id.tvLeftButton) {
            if (mlistener != null) {
                mlistener.onLeftClick();
            }
            trackExpendEvent(UIUtils.getString(R.string.common_no));
            GIOUtil.zeroBuyTrackEvent(data.getPosition(), UIUtils.getString(R.string.common_no), data.getShare_name());
        } else if (v.getId() == R.id.tvRightButton) {
            if (mlistener != null) {
                mlistener.onRightClick();
            }
            trackExpendEvent(UIUtils.getString(R.string.common_yes));
            GIOUtil.zeroBuyTrackEvent(data.getPosition(), UIUtils.getString(R.string.common_yes), data.getShare_name());
        }
        // Dismissal follows the listener call and tracking for either button, and also runs for
        // any other click.
        dismiss();
    }

    /**
     * Reports only when the zone is "31" and an app config exists. The default label "老用户(邀请新人)"
     * covers user type "1" and any unmatched code. For example, type "3" becomes "新用户(受邀)". The
     * same choice label fills both Consume_Yes_No and UseOpportunityPopup_Type.
     */
    private void trackExpendEvent(String str) {
        AppConfigPojo appConfigPojo = AppConfigUtil.getConfig();
        if (data.getZone().equals("31") && appConfigPojo != null) {
            String userType = "老用户(邀请新人)";
            if (data.getUserType().equals("1")) {
            } else if (data.getUserType().equals("2")) {
                userType = "老用户(未邀请过新人)";
            } else if (data.getUserType().equals("3")) {
                userType = "新用户(受邀)";
            } else if (data.getUserType().equals("4")) {
                userType = "新用户(未受邀)";
            }
            Map<String, String> params = new HashMap<>();
            params.put("Consume_Yes_No", str);
            params.put("UseOpportunityPopup_Type", str);
            params.put("SID", SystemUtil.ID());
            params.put("User_type", userType);
            params.put("item_title", data.getItemTitle());
            params.put("num_iid", data.getNumIid());
            params.put("user_id", UserUtil.getUserId());
            GIOUtil.trackEventWithKVs("DetailsPage_UseOpportunityPopup_Yes_No",  params);
        }
    }


    /**
     * Optional; when it is null, clicks only track and dismiss.
     */
    private HasFreeChargeDialog.OnClickListener mlistener;

    /**
     * Returns this so the call can be chained after construction.
     */
    public HasFreeChargeDialog setOnClickListener(HasFreeChargeDialog.OnClickListener listener) {
        mlistener = listener;
        return this;
    }

    /**
     * Callbacks for the two buttons, called before tracking and before the dialog is dismissed.
     */
    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
