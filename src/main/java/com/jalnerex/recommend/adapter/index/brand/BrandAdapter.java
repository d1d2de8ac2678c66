/*
 * Renders a single brand card whose background, count tag and nested grid of brands come from one
 * module bean held for the adapter's life. On a holder's first bind, the inner RecyclerView is
 * built with a four-column grid, spacing, a BrandItemAdapter and a card click that opens the brand
 * list. Later binds of the same holder only hand the brand list to the existing inner adapter.
 */
package com.jalnerex.recommend.adapter.index.brand;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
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

public class BrandAdapter extends BaseDelegateAdapter {

    private HomePojo.ModuleBean moduleBean;

    public BrandAdapter(BaseActivity context, LayoutHelper layoutHelper, int orderCount, HomePojo.ModuleBean moduleBean) {
        super(context, layoutHelper, R.layout.recommend_item_brand, 1, orderCount);
        this.moduleBean = moduleBean;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Com_type picks the card background: 1, 2 and 3 each map to one drawable. Any other value
        // sets none, so the view keeps whatever background it already had.
        int comType = moduleBean.getCom_type();
        if (1 == comType) {
            //正常
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_nomal);
        } else if (2 == comType) {
            //相对正常节点下移-整体偏下
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_downside);
        } else if (3 == comType) {
            //相对正常节点上移-整体偏上
            holder.itemView.setBackgroundResource(R.drawable.recommend_shape_bg_module_upside);
        }

        holder.setText(R.id.tv_tag, moduleBean.getBrand_count() + "+品牌");
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rl_content);
        // A missing adapter marks a holder that is not yet set up, so the grid, the decoration and
        // the click listener are added once per holder instead of stacking on every bind.
        if (null == recyclerView.getAdapter()) {
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.bottom = SizeUtil.dp2px(15);
                    outRect.left = SizeUtil.dp2px(6);
                }
            });
            recyclerView.setAdapter(new BrandItemAdapter(moduleBean.getBrand_list()));
            holder.itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (Utils.isFastClick()) return;
                CommonRouter.navigateToBrandList(mContext);
            });
        } else {
            ((BrandItemAdapter) recyclerView.getAdapter()).setNewData(moduleBean.getBrand_list());
        }

    }


}
