/*
 * Delegate adapter that inflates the search_result_list_tips layout count times under the given
 * view type; binding sets nothing, so each row shows the layout as inflated.
 */
package com.jalnerex.search.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.search.R;

public class FilterTipsAdapter extends BaseDelegateAdapter {

    public FilterTipsAdapter(BaseActivity context, LayoutHelper layoutHelper, int count, int viewType) {
        super(context, layoutHelper, R.layout.search_result_list_tips, count, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }
}
