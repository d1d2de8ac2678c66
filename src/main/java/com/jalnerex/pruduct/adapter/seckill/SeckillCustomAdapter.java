/*
 * Fills the custom flash-sale block from the flash data of the ProductDetailPojo at bind time. It
 * shows the flash-sale price, the original price struck through, an optional rank line, and a bar
 * and label for the share of stock remaining. The bar and the label share one computed percentage.
 */
package com.jalnerex.pruduct.adapter.seckill;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 定制秒杀
 */

public class SeckillCustomAdapter extends BaseDelegateAdapter {

    private ProductDetailPojo detailPojo;

    public SeckillCustomAdapter(BaseActivity context,
                                LayoutHelper layoutHelper,
                                int viewTypeItem,
                                int count,
                                ProductDetailPojo detailPojo) {
        super(context, layoutHelper, R.layout.product_detail_item_seckill_custom, viewTypeItem, count);
        this.detailPojo = detailPojo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        TextView tv_price_old = (TextView) holder.itemView.findViewById(R.id.tv_price_old);
        TextView tvRank = holder.itemView.findViewById(R.id.tvRank);
        ProgressBar progressBar = holder.itemView.findViewById(R.id.progressBar);
        ProductDetailPojo.FlashDataBean flashDataBean = detailPojo.getFlash_data();


        holder.setText(R.id.tv_price_1, flashDataBean.getFlash_sale_price());
        tv_price_old.setText("¥"+flashDataBean.getPrice());
        // OR-ing in STRIKE_THRU_TEXT_FLAG adds the strikethrough and keeps the paint's existing
        // flags.
        tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线


        // The rank view is only ever made visible here. With empty top_txt, it keeps whatever
        // visibility the layout or an earlier bind gave it.
        if (!TextUtils.isEmpty(detailPojo.getTop_txt())){
            tvRank.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvRank, View.VISIBLE);
            tvRank.setText(detailPojo.getTop_txt());
        }


        int progress = 0;
        // Percent is treated as the fraction sold, and the remainder is scaled to 0–100 and
        // truncated. For example, 0.25 gives (1 − 0.25) × 100 = 75, shown as 剩余75%. Any value
        // above 1 leaves progress at 0.
        if (flashDataBean.getPercent() <= 1){
            progress = (int) ((1 - flashDataBean.getPercent()*1.0f)*100);
        }
        progressBar.setProgress(progress);
        holder.setText(R.id.tv_product_count, "剩余"+progress+"%");
    }

}
