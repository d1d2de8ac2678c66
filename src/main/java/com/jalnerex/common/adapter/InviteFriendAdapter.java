/*
 * Binds invite entries into common_invite_friend_dialog rows. The last row is a fixed placeholder
 * with its own image and name and no state views. Every other row shows the username, a
 * Glide-loaded avatar and a status badge chosen by status_id. Because holders are recycled, each
 * branch resets every view it changes.
 */
package com.jalnerex.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.UIUtils;
import com.jalnerex.common.R;
import com.jalnerex.common.data.pojo.InviteInfoPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class InviteFriendAdapter extends BaseQuickAdapter<InviteInfoPojo, BaseViewHolder> {
    /**
     * Holds the list passed in; convert reads mData instead.
     */
    private List<InviteInfoPojo> mlist;

    public InviteFriendAdapter(BaseActivity context, List<InviteInfoPojo> list) {
        super(R.layout.common_invite_friend_dialog, list);
        mlist = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteInfoPojo item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        ImageView ivState = helper.getView(R.id.ivState);
        TextView tvState = helper.getView(R.id.tvState);
        TextView tvName = helper.getView(R.id.tvName);
        // The last position is compared with mData.size() - 1, so that item's own data is never
        // shown; with one item, that item is the placeholder.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            // Cancels any pending avatar load on this recycled view so it cannot overwrite the
            // placeholder image.
            GlideApp.with(mContext).clear(ivHead);
            ivHead.setImageResource(R.mipmap.common_unconfirmed);
            tvName.setText(R.string.common_bai_cai_name);
            tvState.setVisibility(View.GONE);
            // Each visibility change of tvState is reported to the VdsAgent SDK as well.
            VdsAgent.onSetViewVisibility((View) tvState, View.GONE);
            ivState.setVisibility(View.GONE);
        } else {
            // Re-shown because this holder may last have been used for the placeholder row.
            tvState.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvState, View.VISIBLE);
            ivState.setVisibility(View.VISIBLE);
            tvName.setText(item.getUsername());
            GlideApp.with(mContext)
                    .load(item.getAvatar())
                    .placeholder(R.mipmap.common_bai_cai_default)
                    .error(R.mipmap.common_bai_cai_default)
                    .into(ivHead);

            // Status 1 is not shopped, 2 is shopped, 3 is merged; any other value, such as 0 or 4,
            // gets the overdue style.
            if (item.getStatus_id() == 1) {
                tvState.setText(R.string.common_state_not_shop);
                tvState.setTextColor(UIUtils.getColor(R.color.common_color_F5A623));
                tvState.setBackgroundResource(R.drawable.common_shape_state_not_shop);
                ivState.setImageResource(R.mipmap.common_small_seed);
            } else if (item.getStatus_id() == 2) {
                tvState.setText(R.string.common_state_shop);
                tvState.setTextColor(UIUtils.getColor(R.color.common_color_7ED321));
                tvState.setBackgroundResource(R.drawable.common_shape_state_shop);
                ivState.setImageResource(R.mipmap.common_small_green_leaf);
            } else if (item.getStatus_id() == 3) {
                tvState.setText(R.string.common_state_merge);
                tvState.setTextColor(UIUtils.getColor(R.color.common_color_FF482A));
                tvState.setBackgroundResource(R.drawable.common_shape_state_merge);
                ivState.setImageResource(R.mipmap.common_small_gray_leaf);
            } else { //默认为overdue
                tvState.setText(R.string.common_state_overdue);
                tvState.setTextColor(UIUtils.getColor(R.color.common_color_999999));
                // Overdue reuses the merged background and gray leaf, and differs only in text and
                // color.
                tvState.setBackgroundResource(R.drawable.common_shape_state_merge);
                ivState.setImageResource(R.mipmap.common_small_gray_leaf);
            }
        }
    }
}
