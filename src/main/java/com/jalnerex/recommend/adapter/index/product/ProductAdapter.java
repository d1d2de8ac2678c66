/*
 * Shows one module holding a horizontally scrolling row of goods, all taken from a single list
 * passed in at construction.
 */
package com.jalnerex.recommend.adapter.index.product;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;
import com.jalnerex.common.data.pojo.HomePojo;
import com.jalnerex.recommend.R;

import java.util.List;

public class ProductAdapter extends BaseDelegateAdapter {
    private List<HomePojo.ModuleBean.GoodsDataBean> goods_data;

    public ProductAdapter(BaseActivity context, LayoutHelper layoutHelper, int orderCount, List<HomePojo.ModuleBean.GoodsDataBean> goods_data) {
        super(context, layoutHelper, R.layout.recommend_item_product, 1, orderCount);
        this.goods_data = goods_data;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.rl_product);
        // A new horizontal layout manager is installed on every bind, and so is a new
        // ProductItemAdapter over the same list below. Each rebind therefore rebuilds the row from
        // the list's current contents.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The 6dp right gap is added only while the row has no adapter yet, that is on a holder's
        // first bind. This keeps decorations from piling up as the layout manager and adapter are
        // replaced later.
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
        recyclerView.setAdapter(new ProductItemAdapter(goods_data));
    }


}
