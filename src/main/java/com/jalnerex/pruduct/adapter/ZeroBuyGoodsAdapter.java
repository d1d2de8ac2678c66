/*
 * Shows the fixed zero-buy goods layout through the shared delegate adapter base, using the given
 * layout helper and margins.
 */
package com.jalnerex.pruduct.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.pruduct.R;

public class ZeroBuyGoodsAdapter extends BaseDelegateAdapter {

    public ZeroBuyGoodsAdapter(BaseActivity context, LayoutHelper layoutHelper, int topMargin, int bottomMargin) {
        super(context, layoutHelper, R.layout.product_zero_buy_goods, topMargin, bottomMargin);
    }

    /**
     * Left empty: the inflated layout is shown as is, with no data bound.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }
}
