/*
 * Binds one flash-sale search result per row: it loads a picture with rounded top corners, fills
 * in the price, rebate, title, original-price and remaining texts, and then uses surplus, goods
 * type, custom type and call to decide which badge, custom button, panel and reminder view are
 * visible. Clicks on the remind, root, custom and reminded views are not handled here; they go to
 * BaseQuickAdapter's child-click callback.
 */
package com.jalnerex.pruduct.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.SeckillSearchPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SeckillSearchAdapter extends BaseQuickAdapter<SeckillSearchPojo, BaseViewHolder> {

    public SeckillSearchAdapter(BaseActivity context) {
        super(R.layout.product_seckill_search_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SeckillSearchPojo item) {
        String price;
        // Example: a surplus of 20 shows the sale price, while a surplus of 0 or less shows the
        // coupon price.
        if (item.getSurplus() > 0) {
            price = item.getSale_price();
        } else {
            price = item.getCoupon_price();
        }
        ImageView ivImage = helper.getView(R.id.ivImage);
        // Only the top corners are rounded, with a 6 dp radius converted to pixels.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(SizeUtil.dp2px
                (6), 0, RoundedCornersTransformation.CornerType.TOP);
        GlideHelper.load(mContext, item.getPic_url(), ivImage, R.mipmap
                .common_product_pic_placeholder_square, transformation);
        helper.setText(R.id.tvCostMoney, "花" + item.getCoupon_price());
        helper.setText(R.id.tvCurrentMoney, price);
        helper.setText(R.id.tvBackMoney, "返" + item.getCash_back());
        helper.setText(R.id.tvShopDesc, "     " + item.getTitle());
        helper.setText(R.id.tvOriginalMoney, "¥" + item.getPrice());
        helper.setVisible(R.id.tvTag, item.getType() == 1);
        // The same surplus value drives this percentage text and the progress bar below; for
        // example, 30 gives "剩余：30％" and progress 30.
        helper.setText(R.id.tvRemaining, "剩余：" + item.getSurplus() + "％");
        helper.setText(R.id.tvBackMoney2, "返" + item.getCash_back() + "元");
        ProgressBar pb = helper.getView(R.id.pbRemain);
        pb.setProgress(item.getSurplus());

        TextView textView = helper.getView(R.id.tvOriginalMoney);
        // The paint keeps its other flags; strike-through is added to them.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        ImageView ivStatus = helper.getView(R.id.ivStatus);
        // The badge shows only for a goods_type 1 item with surplus 0, or for goods_type 3 or 4.
        // For example, surplus 0 with goods_type 2 stays hidden, even though it still gets the
        // sale-out image below.
        helper.setVisible(R.id.ivStatus, (item.getSurplus() == 0 && item.getGoods_type() == 1) || item.getGoods_type() == 3 || item.getGoods_type() == 4);
        if (item.getGoods_type() == 3 || item.getGoods_type() == 4) {
            ivStatus.setImageResource(R.mipmap.product_good_not_on);
        } else {
            ivStatus.setImageResource(R.mipmap.product_sale_out);
        }

        TextView tvPersonMake = helper.getView(R.id.tvPersonMake);
        // Custom type 0 with no surplus is handled like custom type 1. Both hide the current and
        // upcoming panels and set the current price to the coupon price, overriding the choice
        // made above.
        if (item.getCustom_type() == 1 || (item.getCustom_type() == 0 && item.getSurplus() == 0)) {
            tvPersonMake.setText("定制上架");
            tvPersonMake.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvPersonMake, View.VISIBLE);
            tvPersonMake.setSelected(true);
            helper.setVisible(R.id.clCurrent, false);
            helper.setVisible(R.id.clFuture, false);
            helper.setText(R.id.tvCostMoney, "花" + item.getCoupon_price());
            helper.setText(R.id.tvCurrentMoney, item.getCoupon_price());
        } else if (item.getCustom_type() == 2) {
            tvPersonMake.setSelected(false);
            tvPersonMake.setText("取消定制");
            tvPersonMake.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvPersonMake, View.VISIBLE);
            helper.setVisible(R.id.clCurrent, false);
            helper.setVisible(R.id.clFuture, false);
        } else {
            tvPersonMake.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvPersonMake, View.GONE);
            // Exactly one of the two panels is visible here, chosen by is_now.
            helper.setVisible(R.id.clCurrent, item.isIs_now());
            helper.setVisible(R.id.clFuture, !item.isIs_now());
        }

        // A call value other than 0 or 1 hides both reminder views.
        helper.setVisible(R.id.tvRemindMe, item.getCall() == 0);
        helper.setVisible(R.id.ivHasRemind, item.getCall() == 1);
        helper.addOnClickListener(R.id.tvRemindMe, R.id.root, R.id.tvPersonMake, R.id.ivHasRemind);
    }
}
