/*
 * Supplies one row inflated from the empty-result layout, and binding does nothing since that row
 * shows no data.
 */
package com.jalnerex.category.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.category.R;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;

public class EmptyAdapter extends BaseDelegateAdapter {
    public EmptyAdapter(BaseActivity context, LayoutHelper layoutHelper, int type) {
        super(context, layoutHelper, R.layout.category_empty_result_view, 1, type);
    }

    /**
     * Nothing to bind, because the layout is static.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }
}
