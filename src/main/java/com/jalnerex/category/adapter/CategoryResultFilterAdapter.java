/*
 * Shows a single sort-and-filter row and wires its views only once, on the first bind, into a
 * SortViewManager; later binds do nothing. Sort changes reported by that manager are passed on to
 * the hosting CategoryResultActivity, and a tap on the filter view opens the activity's drawer.
 * resetSort reaches the manager only after that first bind has created it.
 */
package com.jalnerex.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.category.R;
import com.jalnerex.category.view.activity.CategoryResultActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CategoryResultFilterAdapter extends BaseDelegateAdapter implements SortViewManager.OnSortTypeChangeListener {

    private SortViewManager sortViewManager;

    public CategoryResultFilterAdapter(BaseActivity context, LayoutHelper layoutHelper, int type) {
        super(context, layoutHelper, R.layout.category_result_item_sort_type, 1, type);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The null check makes the wiring run once, so the manager keeps the views of the first
        // holder it saw.
        if(null == sortViewManager){
            RadioGroup radioGroup = holder.itemView.findViewById(R.id.rg_sort_type);
            RadioButton radioButtonDefault = holder.itemView.findViewById(R.id.rb_sort_type_default);
            RadioButton radioButtonPrice = holder.itemView.findViewById(R.id.rb_sort_type_price);
            ImageView ivIcoSort = holder.itemView.findViewById(R.id.iv_sort_type_price_type);
            View viewFilter = holder.itemView.findViewById(R.id.tv_filter);
            sortViewManager = new SortViewManager(mContext,radioGroup,radioButtonDefault,radioButtonPrice,ivIcoSort);
            sortViewManager.setOnSortTypeChangeListener(this);
            viewFilter.setOnClickListener(view->{
                VdsAgent.lambdaOnClick(view);
                // Taps that Utils.isFastClick flags are dropped, so the drawer is not asked to
                // open twice in a row.
                if(Utils.isFastClick()){
                    return;
                }
                ((CategoryResultActivity)mContext).showDrawerLayout();
            });
        }
    }

    @Override
    public void onSortTypeChange(String type) {
        // mContext must be a CategoryResultActivity here, or the cast throws ClassCastException.
        CategoryResultActivity activity = (CategoryResultActivity) mContext;
        activity.onSoryTypeChange(type);
    }

    public void resetSort(){
        // Before the first bind there is no manager, so the reset is skipped.
        if(null != sortViewManager){
            sortViewManager.resetSort();
        }
    }
}
