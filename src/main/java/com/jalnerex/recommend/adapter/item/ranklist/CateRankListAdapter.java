/*
 * Renders one rank-list block made of an optional top divider and a horizontal nested list of
 * ranked products. Tapping either a product or the block itself opens the second-level rank page
 * for mCid. Each bind rebuilds the layout manager and the inner adapter from cateRankBeans. The
 * spacing decoration is added only while the nested RecyclerView has no adapter yet. The cell
 * count comes from the count argument, not from the size of the data list.
 */
package com.jalnerex.recommend.adapter.item.ranklist;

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
import com.jalnerex.common.interfaces.IHomeView;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.recommend.R;
import com.jalnerex.recommend.data.pojo.ItemsBannerCatePojo;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CateRankListAdapter extends BaseDelegateAdapter {

    private String mCid;
    private final List<ItemsBannerCatePojo.CateRankBean> cateRankBeans;
    private BaseActivity context;

    /**
     * When true, the top divider is shown on bind.
     */
    private boolean hasBannerCate;

    private IHomeView mIRecommendView;

    public CateRankListAdapter(BaseActivity context, LayoutHelper helper, int count, int viewType,
                               List<ItemsBannerCatePojo.CateRankBean> data,
                               boolean hasBannerCate,
                               String cid,
                               IHomeView recommendView
                               ) {
        super(context, helper, R.layout.recommend_cate_item_rank_list, count, viewType);
        mCid = cid;


        this.context = context;
        cateRankBeans = data;

        this.hasBannerCate = hasBannerCate;

        mIRecommendView = recommendView;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        holder.setVisible(R.id.v_top_divider, hasBannerCate);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rl_rank_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // After the first bind setAdapter has run, so a recycled view skips this branch. Without
        // the check, each rebind would add another decoration, and because RecyclerView sums the
        // offsets of all decorations the gaps would grow by 6dp per bind.
        if (recyclerView.getAdapter() == null) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                    // Every item gets the right gap, including the last one.
                    outRect.right = SizeUtil.dp2px(6);
                }
            });
        }

        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        // A new inner adapter is created on every bind, so the nested list always reflects the
        // current cateRankBeans.
        CateRankListItemAdapter listItemAdapter = new CateRankListItemAdapter(cateRankBeans);
        listItemAdapter.setOnItemClickListener((adapter, view, position1) -> {
            if (Utils.isFastClick()) {
                return;
            }
            // position1 is zero-based, while the event reports a one-based rank, e.g. the third
            // product sends "3".
            mIRecommendView.gioTrackEvent("Home_Categories_HotGoods", String.valueOf(position1 + 1));

            // Product taps carry no product identity into navigation; only the tracked rank tells
            // them apart from a tap on the block.
            CommonRouter.navigateToSecondRankPage(mContext,mCid,"42");
        });
        recyclerView.setAdapter(listItemAdapter);

        // A tap on the block outside the product cells leads to the same page with the same
        // arguments.
        holder.itemView.setOnClickListener((v)->{
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()){
                return;
            }

            CommonRouter.navigateToSecondRankPage(mContext,mCid,"42");
        });


    }
}
