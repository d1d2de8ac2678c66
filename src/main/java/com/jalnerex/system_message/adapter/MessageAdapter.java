/*
 * Fills each row with the message's formatted date, title, tips and a picture with rounded
 * corners, and installs a per-row click handler that captures that row's message.
 */
package com.jalnerex.system_message.adapter;

import android.widget.ImageView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.pojo.PushMessagePojo;
import com.jalnerex.common.util.DateUtil;
import com.jalnerex.system_message.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * Binds pushed system messages into the message rows (the history's row layout) and forwards row
 * taps to a single listener.
 */
public class MessageAdapter extends BaseQuickAdapter<PushMessagePojo, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public MessageAdapter(List<PushMessagePojo> datas) {
        super(R.layout.bcmsg_item_message, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMessagePojo item) {
        helper.setText(R.id.tv_date, DateUtil.formatMsgTime(item.getPushData()));
        helper.setText(R.id.tv_title, item.getPushTitle());
        helper.setText(R.id.tv_content, item.getPushTips());
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.iv_pic);
        // Corner radius is 2dp converted to pixels; ALL rounds every corner of the picture.
        GlideHelper.load(mContext, item.getImgUrl(), imageView, RoundedCornersTransformation.CornerType.ALL, SizeUtil.dp2px(2.0F));
        // Set on every bind, replacing the handler of a recycled row, so a tap reports the message
        // now shown rather than an earlier one.
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The listener is read at tap time, so one set after binding still applies; with no
            // listener, or when Utils.isFastClick() reports a quick repeat, the tap is dropped.
            if (mOnItemClickListener != null && !Utils.isFastClick()) {
                mOnItemClickListener.onItemClick(item);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(PushMessagePojo pojo);
    }
}
