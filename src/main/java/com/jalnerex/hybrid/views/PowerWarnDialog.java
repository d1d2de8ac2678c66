/*
 * Warns about energy and offers one button. That button closes the dialog, reports a tracking
 * event and opens the power center for the stored channel.
 */
package com.jalnerex.hybrid.views;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.GIOUtil;
import com.jalnerex.common.views.dialog.BaseDialog;
import com.jalnerex.hybrid.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class PowerWarnDialog extends BaseDialog {

    /**
     * Channel from the caller, passed to both the tracking event and the navigation.
     */
    private String channel;
    @Override
    protected int getLayoutId() {
        return R.layout.hybrid_power_warn_dialog;
    }

    public PowerWarnDialog(BaseActivity context, String channel) {
        super(context);
        this.channel = channel;

        TextView tvWinPower = rootView.findViewById(R.id.tvWinPower);
        tvWinPower.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        dismiss();
        // Tracking runs before navigation. If channel is null or empty, the event is skipped but
        // navigation still happens with that channel.
        if (v.getId() == R.id.tvWinPower) {
            trackEventWithKVs();
            CommonRouter.navigateToPowerCenter(mContext, channel);
        }
    }

    /**
     * GIO 打点：上报推广渠道与比赛类型
     */
    private void trackEventWithKVs() {
        if (TextUtils.isEmpty(channel)) return;
        Map<String, String> map = new HashMap<>();
        // The keys and the event name are fixed strings; only the channel varies per call.
        map.put("Promotion_Channel_11", channel);
        map.put("Competition_Times_11", "团体赛");
        GIOUtil.trackEventWithKVs("Earn_Energy_11",map);
    }
}
