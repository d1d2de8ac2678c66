/*
 * Shows one fixed title row above the product grid; its layout needs no data, so binding does
 * nothing.
 */
package com.jalnerex.user_center.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.user_center.R;

public class OrLikeTitleAdapter extends BaseDelegateAdapter {
    OrLikeTitleAdapter(BaseActivity context, LayoutHelper layoutHelper, int viewType) {
        super(context, layoutHelper, R.layout.user_center_item_orlike_title, 1, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }
}
