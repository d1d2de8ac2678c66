/*
 * Fills the flash-sale block for the no-shelves state. It shows the coupon price as the main
 * price, rather than the flash-sale price used by the in-progress and not-started blocks, with the
 * original price beside it struck through.
 */
package com.jalnerex.pruduct.adapter.seckill;

import android.graphics.Paint;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;

public class SeckillNoShelvesAdapter extends BaseDelegateAdapter {

    /**
     * Read only when binding, so the flash data it holds must be present by then.
     */
    private ProductDetailPojo detailPojo;

    public SeckillNoShelvesAdapter(BaseActivity context,
                                   LayoutHelper layoutHelper,
                                   int viewTypeItem,
                                   int count,
                                   ProductDetailPojo detailPojo) {
        super(context, layoutHelper, R.layout.product_detail_seckill_no_shelves, viewTypeItem, count);
        this.detailPojo = detailPojo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        TextView tv_price_old = (TextView) holder.itemView.findViewById(R.id.tv_price_old);
        ProductDetailPojo.FlashDataBean flashDataBean = detailPojo.getFlash_data();


        // Both the coupon price and the original price come from the flash data rather than from
        // top-level product fields.
        holder.setText(R.id.tv_price_1, flashDataBean.getCoupon_price());
        tv_price_old.setText("¥"+flashDataBean.getPrice());
        // OR-ing in the strikethrough flag keeps the paint's other flags.
        tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
    }

}
