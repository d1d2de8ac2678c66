/*
 * Binds the feedback list rows and opens the detail screen for the tapped feedback. Each row shows
 * type, status, time and emoji-processed content, and a marker view that is hidden when is_display
 * is 0. Taps are reported to the GrowingIO agent, throttled by a fast-click check, and then start
 * FeedbackDetailActivity with the whole item as an extra.
 */
package com.jalnerex.feedback_message.adapter;

import android.content.Intent;
import android.support.text.emoji.EmojiCompat;

import com.jalnerex.base.utils.Utils;
import com.jalnerex.feedback_message.R;
import com.jalnerex.feedback_message.data.pojo.FeedBackMessagePojo;
import com.jalnerex.feedback_message.view.activity.FeedbackDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class FeedbackMessageAdapter extends BaseQuickAdapter<FeedBackMessagePojo, BaseViewHolder> {

    public FeedbackMessageAdapter(List<FeedBackMessagePojo> data) {
        super(R.layout.feedmsg_item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackMessagePojo item) {
        helper.setText(R.id.tv_type, item.getType());
        // If is_display is 0, the marker is gone; any other value, such as 1, shows it.
        helper.setGone(R.id.v_is_display, item.getIs_display() == 0);
        helper.setText(R.id.tv_status, item.getStatus());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_content, EmojiCompat.get().process(item.getContent()));
        helper.itemView.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            // A second tap within the fast-click window is ignored, so the detail screen is not
            // opened twice.
            if (Utils.isFastClick()) {
                return;
            }
            // The tapped item travels under the key "message".
            mContext.startActivity(new Intent(mContext, FeedbackDetailActivity.class).putExtra("message", item));
        });
    }
}
