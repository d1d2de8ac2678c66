/*
 * Supplies a single empty-result row to the delegate list: the constructor gives the base adapter
 * the shared empty-result layout and a count argument of 1, and binding sets nothing.
 */
package com.jalnerex.special_sale.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.special_sale.R;

public class EmptyAdapter extends BaseDelegateAdapter {





    public EmptyAdapter(BaseActivity activity, LayoutHelper layoutHelper, int viewType) {
        super(activity, layoutHelper, R.layout.common_empty_result_view, 1, viewType);

    }




    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

    }
}
