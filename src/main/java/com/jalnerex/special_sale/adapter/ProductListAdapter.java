/*
 * Binds product cards for a two-column grid. Each card gets side padding by column, a picture with
 * rounded top corners, a labeled title, an optional rank, history label and coupon tag, the coupon
 * price and a bought count. A click that passes the fast-click guard opens the product detail page
 * from the sale page with the fixed channel id "51".
 */
package com.jalnerex.special_sale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.StringUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.util.LabelUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.CateDetailsPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<CateDetailsPojo.CateDetailsBean, BaseViewHolder> {
    public ProductListAdapter(List<CateDetailsPojo.CateDetailsBean> dataInfoBeans) {
        super(R.layout.tm_layout_product_list_item, dataInfoBeans);

    }

    @Override
    protected void convert(BaseViewHolder helper, CateDetailsPojo.CateDetailsBean item) {

        //设置左右边距
        View clRoot = helper.itemView.findViewById(R.id.cl_root);
        // The column comes from the item's index through indexOf, so equal items share the first
        // index and get the same column padding.
        int position = getData().indexOf(item);
        // Even indexes get 10dp on the outer side and 5dp on the inner side, and odd indexes get
        // the mirror image. Two neighbors therefore leave 5 + 5 = 10dp between them, matching the
        // 10dp outer edges.
        if (position % 2 == 0) {
            //左边商品
            clRoot.setPadding(SizeUtil.dp2px(10), SizeUtil.dp2px(10), SizeUtil.dp2px(5), 0);
        } else {
            //右边商品
            clRoot.setPadding(SizeUtil.dp2px(5), SizeUtil.dp2px(10), SizeUtil.dp2px(10), 0);
        }

        ImageView ivProductPic = helper.itemView.findViewById(R.id.iv_product_pic);
        TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        ImageView ivLabel = helper.itemView.findViewById(R.id.iv_lable);
        TextView tvCouponTitle = helper.itemView.findViewById(R.id.tv_money);
        View vBgCoupon = helper.itemView.findViewById(R.id.v_bg_coupon);
        TextView tvTagCoupon = helper.itemView.findViewById(R.id.tv_tag_coupon);
        TextView tvHasBought = helper.itemView.findViewById(R.id.tv_has_bought);
        TextView tvRankInfo = helper.itemView.findViewById(R.id.tv_rank_info);
        TextView tvHistoryLabel = helper.itemView.findViewById(R.id.tv_history_label);

        GlideHelper.load(mContext, item.getPic_url(), ivProductPic, com.jalnerex.common.R.mipmap.common_product_pic_placeholder_square,
                new RoundedCornersTransformation(SizeUtil.dp2px(4), 0, RoundedCornersTransformation.CornerType.TOP));

        //设置商品标题
        LabelUtil.setUpLabel(ivLabel, tvTitle, item.getLabel(), item.getTitle());

        //设置排名信息
        String rank = item.getRank();
        // INVISIBLE keeps the rank line's space, whereas the history label below uses GONE and
        // gives up its space.
        if (StringUtil.isEmpty(rank)) {
            tvRankInfo.setVisibility(View.INVISIBLE);
            // Each visibility change is also passed to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(tvRankInfo, View.INVISIBLE);
        } else {
            tvRankInfo.setText(rank);
            tvRankInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvRankInfo, View.VISIBLE);
        }
        //设置历史标签信息
        String historyLabel = item.getHistoryLabel();
        if (StringUtil.isEmpty(historyLabel)) {
            tvHistoryLabel.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvHistoryLabel, View.GONE);
        } else {
            tvHistoryLabel.setText(historyLabel);
            tvHistoryLabel.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvHistoryLabel, View.VISIBLE);
        }


        String quan = item.getQuan();
        // Without a coupon, both the tag text and its background view are hidden.
        if (StringUtil.isEmpty(quan)) {
            tvTagCoupon.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tvTagCoupon, View.INVISIBLE);
            vBgCoupon.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(vBgCoupon, View.INVISIBLE);
        } else {
            // Every ".00" is removed before the suffix is added. For example, "5.00" shows as
            // "5元券", while "5.50" stays "5.50元券".
            String replace = quan.replace(".00", "") + "元券";
            helper.setText(R.id.tv_tag_coupon, replace);
            tvTagCoupon.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTagCoupon, View.VISIBLE);
            vBgCoupon.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(vBgCoupon, View.VISIBLE);
        }

        helper.setText(R.id.tv_money, item.getCoupon_price());

        String hits = item.getHits();
        // String concatenation turns a null hits value into the text "null".
        String buyCount = hits + "人购买";
        helper.setText(R.id.tv_has_bought, buyCount);
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) {
                return;
            }
            // A non-numeric id throws NumberFormatException here.
            int itemId = Integer.parseInt(item.getId());
            CommonRouter.navigateToProductDetail(mContext, itemId, "","特卖页","51");
        });
    }
}
