/*
 * Binds push-message items to list rows. Each row shows the send time, title and content, plus an
 * image loaded through Glide with every corner rounded. Row taps are forwarded to a listener that
 * the caller sets.
 */
package com.jalnerex.baicai_message.adapter;

import android.widget.ImageView;

import com.jalnerex.baicai_message.R;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.pojo.BaiCaiPushMessagePojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<BaiCaiPushMessagePojo, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public MessageAdapter(List<BaiCaiPushMessagePojo> datas) {
        super(R.layout.bcmsg_item_message,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaiCaiPushMessagePojo item) {
        helper.setText(R.id.tv_date,item.getSend_time());
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getContent());
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.iv_pic);
        // The corner radius is 2 dp converted to pixels by SizeUtil.dp2px.
        GlideHelper.load(mContext,item.getImg_url(),imageView, RoundedCornersTransformation.CornerType.ALL, SizeUtil.dp2px(2.0F));
        // The click handler is replaced on every bind, so a recycled row reports the item it
        // currently shows.
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A tap is dropped when no listener has been set, or when Utils.isFastClick returns
            // true.
            if (mOnItemClickListener!=null && !Utils.isFastClick()){
                mOnItemClickListener.onItemClick(item);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener = listener ;
    }

    public interface OnItemClickListener{
        void onItemClick(BaiCaiPushMessagePojo pojo);
    }

}
