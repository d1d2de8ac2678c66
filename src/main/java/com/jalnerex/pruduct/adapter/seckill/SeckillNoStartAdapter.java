/*
 * Fills the not-yet-started flash-sale block. It shows the flash-sale price, the original price
 * struck through, the session start time formatted as month, day and time, and the cash-back
 * amount.
 */
package com.jalnerex.pruduct.adapter.seckill;

import android.graphics.Paint;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.util.DateFormatUtil;
import com.jalnerex.pruduct.R;
import com.jalnerex.pruduct.data.pojo.ProductDetailPojo;

/**
 * 秒杀未开始
 */

public class SeckillNoStartAdapter extends BaseDelegateAdapter {
    /**
     * Read only when binding; its flash data and session info must be present then.
     */
    private ProductDetailPojo detailPojo;

    public SeckillNoStartAdapter(BaseActivity context,
                                 LayoutHelper layoutHelper,
                                 int viewTypeItem,
                                 int count,
                                 ProductDetailPojo detailPojo) {
        super(context, layoutHelper, R.layout.product_detail_item_seckill_sales_info, viewTypeItem, count);
        this.detailPojo = detailPojo;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        TextView tv_price_old = (TextView) holder.itemView.findViewById(R.id.tv_price_old);
        ProductDetailPojo.FlashDataBean flashDataBean = detailPojo.getFlash_data();

        holder.setText(R.id.tv_price_1, flashDataBean.getFlash_sale_price());
        tv_price_old.setText("¥"+flashDataBean.getPrice());
        // OR-ing in the strikethrough flag keeps the paint's other flags.
        tv_price_old.getPaint().setFlags(tv_price_old.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // start_time is a string of seconds, parsed and multiplied by 1000 to give milliseconds
        // for the formatter. For example, "90" becomes 90000. A non-numeric string makes
        // Long.parseLong throw NumberFormatException.
        long time = Long.parseLong(flashDataBean.getSession_info().getStart_time()) * 1000;
        holder.setText(R.id.tv_seckill_time, DateFormatUtil.getMonthDayTime(time));
        // The cash-back amount is wrapped as 返…元.
        holder.setText(R.id.tv_seckill_price, "返"+flashDataBean.getWithdraw_price()+"元");

    }
}
