/*
 * Renders the horizontal comment cards: item type 0 uses the full card layout and type 1 the
 * "more" layout, which needs no data. For a comment card it fills in the avatar, nickname and
 * text, and shows the SKU line and the first feedback picture with a count only when there is data
 * for them. Each optional view is set to visible or gone on every bind, because a recycled view
 * keeps its previous state.
 */
package com.jalnerex.pruduct.adapter.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class FeedBackItemAdapter extends BaseMultiItemQuickAdapter<ProductDetailPojo.CommentListBean, BaseViewHolder> {

    public FeedBackItemAdapter(List<ProductDetailPojo.CommentListBean> data) {
        super(data);
        addItemType(0, R.layout.product_detail_item_feedback_item);
        addItemType(1, R.layout.product_detail_item_feedback_item_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailPojo.CommentListBean item) {
        // Only normal cards need binding; the "more" layout is static.
        if (1 != helper.getItemViewType()) {
            initNomalView(helper, item);
        }
    }

    private void initNomalView(BaseViewHolder helper, ProductDetailPojo.CommentListBean item) {
        ImageView iv_head = helper.itemView.findViewById(R.id.iv_head);
        TextView tv_nick_name = helper.itemView.findViewById(R.id.tv_nick_name);
        TextView tv_content = helper.itemView.findViewById(R.id.tv_content);
        TextView tv_sku = helper.itemView.findViewById(R.id.tv_sku);
        ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        TextView tv_pic_count = helper.itemView.findViewById(R.id.tv_pic_count);

        // The avatar is drawn with all corners rounded by 12 dp, with the default avatar image as
        // the placeholder.
        GlideHelper.load(mContext, item.getHeadPicUrl(), iv_head, com.jalnerex.common.R.mipmap.common_avatar_default, new RoundedCornersTransformation(SizeUtil.dp2px(12), 0, RoundedCornersTransformation.CornerType.ALL));
        tv_nick_name.setText(item.getUserNick());
        tv_content.setText(item.getFeedback());

        // The SKU object is flattened from its string form: a map that prints as {color=red,
        // size=L} becomes "color:red, size:L".
        Object sku = item.getSkuMap();
        if (null != sku) {
            String content = sku.toString().replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("=", ":");
            // Stripping brackets can leave an empty string, as with an empty map printing as {};
            // the line is then hidden, as for a null SKU.
            if (!StringUtil.isEmpty(content)) {
                tv_sku.setText(content);
                tv_sku.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_sku, View.VISIBLE);
            } else {
                tv_sku.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_sku, View.GONE);
            }
        } else {
            tv_sku.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_sku, View.GONE);
        }

        List<String> pics = item.getFeedPicPathList();
        if (null != pics && !pics.isEmpty()) {
            // Only the first picture is loaded, with http: prepended to its path, while the label
            // shows the total, e.g. three pictures give "3张".
            GlideHelper.load(mContext, "http:" + pics.get(0), iv_pic, com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square);
            tv_pic_count.setText(pics.size() + "张");
            tv_pic_count.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_pic_count, View.VISIBLE);
            iv_pic.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(iv_pic, View.VISIBLE);
        } else {
            tv_pic_count.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_pic_count, View.GONE);
            iv_pic.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(iv_pic, View.GONE);
        }
    }
}
