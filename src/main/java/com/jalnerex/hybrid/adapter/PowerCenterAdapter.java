/*
 * Shows energy task rows, one per PowerCenterBean. convert fills the name, remark and reward text,
 * then sets the action button's enabled state and label from the completion flag. Rows start with
 * no list, and data is supplied later through the base adapter; taps on the button go to the
 * adapter's item-child click listener.
 */
package com.jalnerex.hybrid.adapter;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.PowerCenterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PowerCenterAdapter extends BaseQuickAdapter<PowerCenterBean, BaseViewHolder> {
    public PowerCenterAdapter(BaseActivity context) {
        super(R.layout.hybrid_power_center_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, PowerCenterBean item) {
        // A reward of 5 renders as "能量+5". The divider view's visibility depends only on whether
        // this row sits at adapter position 0.
        helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvBuyWayTip, item.getRemark())
                .setText(R.id.tvPowerCount, "能量+" + item.getReward())
                .setGone(R.id.line, helper.getAdapterPosition() != 0)
                .setEnabled(R.id.tvPurchaseGood, item.getIs_completion() == 0);
        // Only a completion flag of 0 keeps the button enabled with the hybrid_complete text. Any
        // other value, such as 1 or -1, disables it and shows hybrid_completed.
        if (item.getIs_completion() == 0) {
            helper.setText(R.id.tvPurchaseGood, R.string.hybrid_complete);
        } else {
            helper.setText(R.id.tvPurchaseGood, R.string.hybrid_completed);
        }
        // Registers the button so that its clicks are routed to the adapter's item-child click
        // listener rather than the row click.
        helper.addOnClickListener(R.id.tvPurchaseGood);
    }
}
