/*
 * Single-row delegate adapter for the result list footer. On binding, it sets a click listener on
 * iv_foot_print that reports to VdsAgent and opens the footprint page through CommonRouter.
 */
package com.jalnerex.search.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.search.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class FooterPrintAdapter extends BaseDelegateAdapter {

    public FooterPrintAdapter(BaseActivity context, LayoutHelper layoutHelper, int offset) {
        super(context, layoutHelper, R.layout.search_result_item_footer_print, 1, offset);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Set again on every bind, replacing the previous listener on the same view.
        holder.itemView.findViewById(R.id.iv_foot_print).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CommonRouter.navigateToFootPrint(mContext);
        });
    }
}
