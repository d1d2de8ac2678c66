/*
 * Binds each ActivitiesPojo to one row of the activities list: a formatted date, a picture with
 * rounded corners, a title and a description. The list passed in is handed to BaseQuickAdapter,
 * which calls convert for each row it binds.
 */
package com.jalnerex.activities.adapter;

import android.widget.ImageView;

import com.jalnerex.activities.R;
import com.jalnerex.activities.data.pojo.ActivitiesPojo;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActivitiesListAdapter extends BaseQuickAdapter<ActivitiesPojo, BaseViewHolder> {
    public ActivitiesListAdapter(List<ActivitiesPojo> list) {
        super(R.layout.activities_layout_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivitiesPojo item) {
        // Multiplying by the long 1000L keeps the arithmetic in long, so a time of 1,700,000,000
        // becomes 1,700,000,000,000 without int overflow.
        helper.setText(R.id.tv_date, DateUtil.formatMsgTime(item.getTime() * 1000L));

        ImageView ivPic = helper.itemView.findViewById(R.id.iv_pic);
        GlideHelper.load(mContext, item.getPic_url() , ivPic, R.drawable.base_shape_placeholder_white,
                new RoundedCornersTransformation(SizeUtil.dp2px(2), 0));

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getDesc());

    }
}
