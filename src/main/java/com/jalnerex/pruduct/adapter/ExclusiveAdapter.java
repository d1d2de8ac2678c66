/*
 * Binds exclusive-offer product cards in a BaseQuickAdapter list: image, spend and cashback
 * labels, current and struck-through original price, title and status markers. convert runs for
 * each bound item and picks the price to show from getIs_on(). It also registers the close button
 * and the card root as child click targets for the host to handle.
 */
package com.jalnerex.pruduct.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.pic.Glide.GlideHelper;
import com.jalnerex.base.pic.Glide.transformation.RoundedCornersTransformation;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.util.FormatUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ExclusiveItemListPojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExclusiveAdapter extends BaseQuickAdapter<ExclusiveItemListPojo, BaseViewHolder> {
    /**
     * Holds the activity that the Glide image loads are tied to.
     */
    private BaseActivity mContext;

    public ExclusiveAdapter(BaseActivity mContext, List<ExclusiveItemListPojo> data) {
        super(R.layout.product_exclusive_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExclusiveItemListPojo item) {
        // An is_on of 0 shows the coupon price as the current price and also reveals the status
        // icon; any other value shows the sale price. Price strings go through Float.valueOf, so
        // they must be numeric.
        float salePrice = 0;
        if (item.getIs_on() == 0) {
            salePrice = Float.valueOf(item.getCoupon_price());
        } else { //显示售价
            salePrice = Float.valueOf(item.getSale_price());
        }
        ImageView ivImage = helper.getView(R.id.ivImage);
        // Only the top corners are rounded, by 6dp, and the square placeholder shows while the
        // image loads.
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(SizeUtil.dp2px(6), 0, RoundedCornersTransformation.CornerType.TOP);
        GlideHelper.load(mContext, item.getItem_image(), ivImage, R.mipmap.common_product_pic_placeholder_square, roundedCornersTransformation);
        helper.setText(R.id.tvCostMoney, "花" + item.getCoupon_price());
        helper.setText(R.id.tvBackMoney, "返" + item.getCashback_num());
        helper.setText(R.id.tvCurrentMoney, FormatUtil.formatKeepTwo(salePrice));
        helper.setText(R.id.tvOriginalMoney, FormatUtil.formatKeepTwoUnit(Float.valueOf(item.getPrice())));
        helper.setText(R.id.tvShopDesc, item.getTitle());

        helper.setVisible(R.id.ivStatus, item.getIs_on() == 0);
        // An is_on of 3 reveals the recommend tag. Values other than 0 and 3 show neither marker.
        helper.setVisible(R.id.tvRecommend, item.getIs_on() == 3);

        TextView tvMaybeMoney = helper.getView(R.id.tvOriginalMoney);
        // Marks the original price as struck through. The paint's existing flags are kept and the
        // strike-through flag is added to them.
        tvMaybeMoney.getPaint().setFlags(
                tvMaybeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG
        );
        // Taps on these two views go to the adapter's item-child click listener, so the host can
        // tell a close tap from a tap on the card.
        helper.addOnClickListener(
                R.id.ivClose,
                R.id.root
        );
    }

}
