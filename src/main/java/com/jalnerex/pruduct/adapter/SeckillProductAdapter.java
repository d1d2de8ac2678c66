/*
 * Binds each GoodsBean into a flash-sale product row. Surplus is the main driver: it picks the
 * displayed price and sets the remaining percentage, the progress bar, the sold-out icon and part
 * of the customization rule. custom_type and is_now together decide whether the customization
 * button or one of the two price blocks is shown, and call decides which reminder control is
 * visible. Taps on the remind button, the row root, the customization button and the reminded icon
 * are registered as child clicks for BaseQuickAdapter's child-click listener to handle.
 */
package com.jalnerex.pruduct.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.GoodsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SeckillProductAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    public SeckillProductAdapter(BaseActivity context) {
        super(R.layout.product_seckill_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // A row with stock left shows the sale price; one with surplus 0 or less shows the coupon
        // price. For example, a surplus of 40 gives sale_price.
        String secCouponPrice = item.getSurplus() > 0 ? item.getSale_price() : item.getCoupon_price();
        ImageView ivImage = helper.getView(R.id.ivImage);
        // Rounds only the top corners, with a 6dp radius, and uses a square placeholder while the
        // image loads.
        RoundedCornersTransformation t = new RoundedCornersTransformation(SizeUtil.dp2px(6), 0, RoundedCornersTransformation.CornerType.TOP);
        GlideHelper.load(mContext, item.getPic_url(), ivImage, R.mipmap.common_product_pic_placeholder_square, t);
        helper.setText(R.id.tvCostMoney, "花" + item.getCoupon_price());
        helper.setText(R.id.tvBackMoney, "返" + item.getCash_back());
        helper.setText(R.id.tvShopDesc, "     "+item.getTitle());
        helper.setText(R.id.tvCurrentMoney, secCouponPrice);
        helper.setText(R.id.tvOriginalMoney, "¥" + item.getPrice());
        helper.setVisible(R.id.tvBackMoney, !TextUtils.isEmpty(item.getCash_back()));
        helper.setVisible(R.id.tvTag, item.getType() == 1);
        // The same surplus value is shown as a percent, used as the bar progress and, at 0, shows
        // the sold-out icon. For example, a surplus of 0 gives "剩余：0％", an empty bar and the icon.
        helper.setText(R.id.tvRemaining, "剩余：" + item.getSurplus() + "％");
        helper.setText(R.id.tvBackMoney2, "返" + item.getCash_back() + "元");

        ProgressBar bar = helper.getView(R.id.pbRemain);
        bar.setProgress(item.getSurplus());
        TextView textView = helper.getView(R.id.tvOriginalMoney);
        // OR-ing keeps the paint's existing flags while adding strike-through.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setVisible(R.id.ivStatus,item.getSurplus() == 0);
        // The money description is shown only for items that are currently on sale.
        helper.setVisible(R.id.llMoneyDesc, item.isIs_now());
        TextView tvMake = helper.getView(R.id.tvPersonMake);
        //1为定制商品 0.商品 2.取消定制
        if (item.getCustom_type() == 1 || (item.getCustom_type() == 0 && item.getSurplus() == 0)) {
            tvMake.setText("定制上架");
            tvMake.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvMake, View.VISIBLE);
            // Selected state distinguishes the "定制上架" style from the unselected "取消定制" style.
            tvMake.setSelected(true);
            helper.setVisible(R.id.clCurrent, false);
            helper.setVisible(R.id.clFuture, false);
        } else if (item.getCustom_type() == 2) {
            tvMake.setSelected(false);
            tvMake.setText("取消定制");
            tvMake.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvMake, View.VISIBLE);
            helper.setVisible(R.id.clCurrent, false);
            helper.setVisible(R.id.clFuture, false);
        } else {
            tvMake.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvMake, View.GONE);
            helper.setVisible(R.id.clCurrent, item.isIs_now());
            helper.setVisible(R.id.clFuture, !item.isIs_now());
        }
        //是否设置了提醒
        helper.setVisible(R.id.tvRemindMe,item.getCall() == 0);
        helper.setVisible(R.id.ivHasRemind,item.getCall() == 1);
        // The root id is registered too, so a tap on the whole row arrives as a child click with
        // the root id.
        helper.addOnClickListener(R.id.tvRemindMe,R.id.root,R.id.tvPersonMake,R.id.ivHasRemind);
    }
}
