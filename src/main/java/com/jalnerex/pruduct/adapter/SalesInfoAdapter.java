/*
 * Binds the sales-info block of the product detail page from one ProductDetailPojo: the coupon
 * price, the struck-through original price, and the purchase count. The background and the
 * rank-label colours are chosen by the presale flag, and the rank label is shown only when
 * top_status is 1.
 */
package com.jalnerex.pruduct.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 产品详情销售信息
 */
public class SalesInfoAdapter extends BaseDelegateAdapter {
    private ProductDetailPojo detailPojo;

    public SalesInfoAdapter(BaseActivity context,
                            LayoutHelper layoutHelper,
                            int marginTop,
                            int marginBottom,
                            ProductDetailPojo detailPojo) {
        super(context,
                layoutHelper,
                R.layout.product_detail_item_sales_info,
                marginTop,
                marginBottom);
        this.detailPojo = detailPojo;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        TextView tvPrice = holder.itemView.findViewById(R.id.tv_price);
        TextView tvOldPrice = holder.itemView.findViewById(R.id.tv_old_price);
        TextView tvHits = holder.itemView.findViewById(R.id.tv_hits);
        TextView tvRankInfo = holder.itemView.findViewById(R.id.tv_rank_info);

        // Both prices are shown as the raw strings from the pojo; this code does no number
        // formatting.
        tvPrice.setText(detailPojo.getCoupon_price());
        tvOldPrice.setText("原价¥" + detailPojo.getPrice());
        tvOldPrice.getPaint().setFlags(17); //中间删除线
        tvHits.setText(detailPojo.getHits() + "人已买");

        // An is_presale of 1 uses the presale image background with a transparent rank label. Any
        // other value uses a white background and a red label.
        if (1 == detailPojo.getIs_presale()) {
            holder.itemView.setBackgroundResource(R.mipmap.product_bg_presales_info);
            tvRankInfo.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(com.jalnerex.common.R.color.common_white));
            tvRankInfo.setBackgroundColor(mContext.getResources().getColor(com.jalnerex.common.R.color.common_color_red_fd564e));
        }

        // The rank text is set only when it is shown, so a hidden label keeps whatever text it
        // had.
        if (1 == detailPojo.getTop_status()) {
            tvRankInfo.setText(detailPojo.getTop_txt());
            tvRankInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvRankInfo, View.VISIBLE);
        } else {
            tvRankInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvRankInfo, View.GONE);
        }

    }

}
