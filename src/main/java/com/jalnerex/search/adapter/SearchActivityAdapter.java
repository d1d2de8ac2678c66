/*
 * Binds hot-topic items into a ranked list: each row gets a rank number and medal from its adapter
 * position, a rounded image loaded through GlideHelper, a title, a hot count and an optional tag.
 * Tapping a row opens the item's link in the common web view unless Utils.isFastClick reports a
 * rapid repeat.
 */
package com.jalnerex.search.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.search.R;
import com.jalnerex.search.data.pojo.SearchInfoPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 综合搜索页的运营活动搜索adapter
 */
public class SearchActivityAdapter extends BaseQuickAdapter<SearchInfoPojo.HotTopicBean, BaseViewHolder> {
    public SearchActivityAdapter(List<SearchInfoPojo.HotTopicBean> data) {
        super(R.layout.search_item_search_activity_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoPojo.HotTopicBean item) {
        ImageView ivTag = helper.itemView.findViewById(R.id.iv_activity_rank);
        TextView tvTag = helper.itemView.findViewById(R.id.tv_activity_rank);
        ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);
        // Rank comes from the holder's adapter position, not from the item, so it follows the
        // row's place in the list.
        setUpRank(helper.getAdapterPosition(), ivTag, tvTag);
        // Corners are rounded at 6 dp converted to pixels, and the placeholder shows until the
        // image loads.
        GlideHelper.load(mContext, item.getImg_url(), ivPic,
                com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(6.0F), 0));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_hits, "热度:" + item.getHot());

        // setGone(id, true) makes the view visible and false hides it, so an empty tag removes the
        // tag view and a recycled row keeps no earlier tag.
        if (StringUtil.isEmpty(item.getTag())) {
            helper.setGone(R.id.tv_tag, false);
        } else {
            helper.setGone(R.id.tv_tag, true);
            helper.setText(R.id.tv_tag, item.getTag());
        }

        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) {
                return;
            }
            CommonRouter.navigateToCommonWebView(mContext, item.getLink(), false, true, true, "46");
        });
    }

    /**
     * The displayed rank is position plus one. Positions 0 to 2 show a medal icon with their own
     * text color. From position 3, shown as 4, the icon is hidden and one shared color is used,
     * which also clears a medal from a recycled row.
     */
    private void setUpRank(int position, ImageView ivIcon, TextView tvRank) {
        tvRank.setText(String.valueOf(position + 1));
        switch (position) {
            case 0:
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.search_activity_rank_gold);
                tvRank.setTextColor(Color.parseColor("#FCB946"));
                break;
            case 1:
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.search_activity_rank_silver);
                tvRank.setTextColor(Color.parseColor("#A8A7A6"));
                break;
            case 2:
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(R.mipmap.search_activity_rank_copper);
                tvRank.setTextColor(Color.parseColor("#B57C44"));
                break;
            default:
                ivIcon.setVisibility(View.GONE);
                tvRank.setTextColor(Color.parseColor("#FD7101"));
                break;
        }
    }
}
