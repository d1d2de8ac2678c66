/*
 * Binds each ranked item into a card: a medal badge for the first three layout positions, the
 * hits, title and coupon price as given, and a picture loaded with 6dp rounded corners. A card
 * click opens the product detail page for the item's numeric id, and cards whose id cannot be
 * parsed get no listener.
 */
package com.jalnerex.recommend.adapter.index.ranklist;

import android.widget.ImageView;

import com.jalnerex.base.GlideApp;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.recommend.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RankListItemAdapter extends BaseQuickAdapter<HomePojo.TopBean, BaseViewHolder> {
    public RankListItemAdapter(List<HomePojo.TopBean> list) {
        super(R.layout.recommend_item_rank_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePojo.TopBean item) {
        setUpRank(helper);
        helper.setText(R.id.tv_hits_rank_list, item.getHits());
        helper.setText(R.id.tv_detial_rank_list_item, item.getTitle());
        // The price is shown as received, with no trimming of trailing zeros.
        helper.setText(R.id.tv_originalprice, item.getCoupon_price());

        ImageView commodityMj = helper.getView(R.id.iv_rank_list_item);
        // The same square image serves as the placeholder while loading and as the fallback when
        // loading fails.
        GlideApp.with(mContext)
                .load(item.getPic_url())
                .transform(new RoundedCornersTransformation(SizeUtil.dp2px(6), 0))
                .placeholder(R.mipmap.common_product_pic_placeholder_square)
                .error(R.mipmap.common_product_pic_placeholder_square)
                .into(commodityMj);
        // The id is parsed at bind time. If it is not numeric, the card's listener is cleared on
        // this bind.
        try {
            int id = Integer.parseInt(item.getId());
            helper.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) return;
                CommonRouter.navigateToProductDetail(mContext, id,"6");
            });
        } catch (Exception e) {
            // Clearing matters for recycled holders, which would otherwise keep the listener of
            // the item they showed before and open the wrong product.
            helper.itemView.setOnClickListener(null);
        }
    }

    private void setUpRank(BaseViewHolder helper) {
        // The layout position makes the badge follow where the card is drawn: 0, 1 and 2 get the
        // three medal images, and any later position hides the badge.
        int position = helper.getLayoutPosition();
        switch (position) {
            case 0:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources().getDrawable(com.jalnerex.common.R.mipmap.common_rank_list_frist));
                break;
            case 1:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources().getDrawable(com.jalnerex.common.R.mipmap.common_rank_list_second));

                break;
            case 2:
                helper.setVisible(R.id.iv_rank, true);
                helper.setImageDrawable(R.id.iv_rank, mContext.getResources().getDrawable(com.jalnerex.common.R.mipmap.common_rank_list_thrid));

                break;
            default:
                // Hiding is required because a holder reused from one of the first three cards
                // would still show its medal.
                helper.setVisible(R.id.iv_rank, false);
                break;
        }
    }
}
