/*
 * Renders one teammate per row from a TeamMatePojo. Each row gets the name, a contribution line
 * built from current power, the user's avatar loaded by URL, and a frame image chosen by player
 * type. Frame selection is a fixed mapping for types 1 to 3 with a shared default branch, and
 * every frame load passes hybrid_xiaobai_bord as its last argument.
 */
package com.jalnerex.hybrid.adapter;

import android.widget.ImageView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.common.util.StrFormatUtil;
import com.jalnerex.hybrid.R;
import com.jalnerex.hybrid.data.pojo.TeamMatePojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamMateAdapter extends BaseQuickAdapter<TeamMatePojo, BaseViewHolder> {
    public TeamMateAdapter(BaseActivity context) {
        super(R.layout.hybrid_team_mate_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMatePojo item) {
        helper.setText(R.id.tvUserName, item.getUserName());
        // Builds the contribution text from the hybrid_contribute_power resource and
        // getCurrentPower() through StrFormatUtil.
        helper.setText(R.id.tvContributePower, StrFormatUtil.getFormat(R.string.hybrid_contribute_power, item.getCurrentPower()));
        // The avatar load passes hybrid_frog as its extra resource argument, unlike the frame
        // loads below.
        GlideHelper.load(mContext, item.getUserImageUrl(), (ImageView) helper.getView(R.id.ivUserHead), R.mipmap.hybrid_frog);
        ImageView ivPlayerHead = helper.getView(R.id.ivPlayerHead);
        // Types 1, 2 and 3 each pick their own frame. Every other value, such as 0, 4 or a
        // negative number, falls through to the hybrid_xiaoxuan_bord frame.
        if (item.getPlayerType() == 1) {
            GlideHelper.load(mContext, R.mipmap.hybrid_xiaobai_bord, ivPlayerHead, R.mipmap.hybrid_xiaobai_bord);
        } else if (item.getPlayerType() == 2) {
            GlideHelper.load(mContext, R.mipmap.hybrid_xiaocai_bord, ivPlayerHead, R.mipmap.hybrid_xiaobai_bord);
        } else if (item.getPlayerType() == 3) {
            GlideHelper.load(mContext, R.mipmap.hybrid_xiaoyou_bord, ivPlayerHead, R.mipmap.hybrid_xiaobai_bord);
        } else {
            GlideHelper.load(mContext, R.mipmap.hybrid_xiaoxuan_bord, ivPlayerHead, R.mipmap.hybrid_xiaobai_bord);
        }
    }
}
