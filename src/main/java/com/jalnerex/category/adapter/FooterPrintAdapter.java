/*
 * Binds a single footer on the category result list whose footprint icon, when tapped, opens the
 * browsing-footprint screen through CommonRouter.
 */
package com.jalnerex.category.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.category.R;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.router.CommonRouter;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * @描述 尾部浏览痕迹
 */
public class FooterPrintAdapter extends BaseDelegateAdapter {

    public FooterPrintAdapter(BaseActivity activity, LayoutHelper layoutHelper, int viewTypeItem) {
        super(activity, layoutHelper, R.layout.category_result_item_footer_print, 1, viewTypeItem);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The click listener is set again on every bind, replacing the one from this view's
        // previous bind.
        holder.itemView.findViewById(R.id.iv_foot_print).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CommonRouter.navigateToFootPrint(mContext);
        });
    }
}
