/*
 * A one-row section of the flash-sale list that shows a title bar; its back icon closes the
 * hosting activity.
 */
package com.jalnerex.pruduct.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SeckillTitleBarAdapter extends BaseDelegateAdapter implements View.OnClickListener {

    public SeckillTitleBarAdapter(BaseActivity context, LayoutHelper layoutHelper, int count, int viewType) {
        super(context, layoutHelper, R.layout.product_seckill_title_bar, count, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageView backImage = holder.itemView.findViewById(R.id.ivBack);
        // The listener is attached again on every bind, so a recycled row always points at this
        // adapter.
        backImage.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        // VdsAgent is told about every click before the id check; only the back icon finishes
        // mContext.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ivBack) {
            mContext.finish();
        }
    }
}
