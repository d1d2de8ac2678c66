/*
 * Single back-to-top item: each bind sets a click listener that smoothly scrolls the RecyclerView
 * given at construction to position 0, unless Utils.isFastClick reports a rapid repeat tap.
 */
package com.jalnerex.recommend.adapter.common;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.adapter.RecommendViewsType;

/**
 * 回到顶部
 */
public class GoTopAdapter extends BaseDelegateAdapter {

    private RecyclerView mRecyclerView;

    public GoTopAdapter(BaseActivity activity, LayoutHelper layoutHelper, RecyclerView recyclerView) {
        super(activity, layoutHelper, R.layout.recommend_item_go_top, 1, RecommendViewsType.return_top_icon);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Setting the listener on every bind replaces the earlier one, so rebinding never stacks
        // duplicate listeners.
        holder.itemView.findViewById(R.id.iv_return_top).setOnClickListener(view -> {
            if (Utils.isFastClick()) return;
            mRecyclerView.smoothScrollToPosition(0);
        });
    }
}
