/*
 * Supplies one banner row to the delegate list: the constructor gives the base adapter the banner
 * layout and a count argument of 1, and binding fills in nothing.
 */
package com.jalnerex.special_sale.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.special_sale.R;

public class BannerAdapter extends BaseDelegateAdapter {


    public BannerAdapter(BaseActivity activity, LayoutHelper layoutHelper, int viewType) {
        super(activity, layoutHelper, R.layout.tm_item_banner, 1, viewType);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }
}
