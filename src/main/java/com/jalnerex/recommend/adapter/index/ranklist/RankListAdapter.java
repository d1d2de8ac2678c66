/*
 * Shows the ranking module: a horizontal row of top items built from a fixed list, plus a link
 * that opens the full ranking page. Each bind replaces the row's layout manager and adapter with
 * new ones over the same list. The spacing decoration is added only the first time a holder is
 * bound.
 */
package com.jalnerex.recommend.adapter.index.ranklist;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.base.utils.Utils;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.recommend.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RankListAdapter extends BaseDelegateAdapter {

    /**
     * Kept alongside the inherited mContext. Only the layout manager is built from this field,
     * while navigation uses mContext.
     */
    private BaseActivity context;

    private final List<HomePojo.TopBean> topBeans;

    public RankListAdapter(BaseActivity context, LayoutHelper layoutHelper, int orderCount, int viewType, List<HomePojo.TopBean> topBeans) {
        super(context, layoutHelper, R.layout.recommend_item_rank_list, orderCount, viewType);
        this.context = context;
        this.topBeans = topBeans;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rl_rank_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The check for a missing adapter comes before the new one is set below, so each holder
        // keeps a single 6dp gap instead of gaining one more on each rebind.
        if (recyclerView.getAdapter() == null) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.right = SizeUtil.dp2px(6);
                }
            });
        }
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setAdapter(new RankListItemAdapter(topBeans));
        // The listener is replaced on every bind, so only one is ever attached to the link.
        holder.itemView.findViewById(R.id.tv_rank_list_all).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) return;
            CommonRouter.navigateToRankPage(mContext);
        });
    }
}
