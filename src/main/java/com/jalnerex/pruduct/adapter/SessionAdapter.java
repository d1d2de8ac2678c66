/*
 * Binds one session chip: its time text, a status label, and a dimmed look when the chip is not
 * selected.
 */
package com.jalnerex.pruduct.adapter;

import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.SessionsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SessionAdapter extends BaseQuickAdapter<SessionsBean, BaseViewHolder> {

    public SessionAdapter(BaseActivity context) {
        super(R.layout.product_session_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SessionsBean item) {
        helper.setText(R.id.tvTime, item.getDate());
        TextView textView = helper.getView(R.id.tvStatus);
        // A status of 1 shows product_buy_in; any other value shows product_buy_future.
        textView.setText(item.getStatus() == 1 ? R.string.product_buy_in : R.string.product_buy_future);
        textView.setSelected(item.isIs_select());
        // Selected chips are fully opaque; all others are drawn at half alpha.
        helper.itemView.setAlpha(item.isIs_select() ? 1.0f : 0.5f);
    }
}
