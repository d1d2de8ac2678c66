/*
 * Lists second-level categories, each row a title plus a nested grid of its sub-categories.
 * Tapping the title opens search results for that category with an empty extra argument. Tapping a
 * grid cell opens results for the parent and the chosen child ids with "key_class". Both taps are
 * dropped when Utils.isFastClick reports a rapid repeat, and both send a tracking event first.
 */
package com.jalnerex.category.adapter;

import android.widget.TextView;

import com.jalnerex.base.utils.Utils;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.view.ICategoryView;
import com.jalnerex.common.router.CommonRouter;
import com.jalnerex.common.views.NestingGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * @描述 分类二级分类adapter
 */
public class SecondLevelCategoryAdapter extends BaseQuickAdapter<CategoryPojo, BaseViewHolder> {
    private ICategoryView mICategoryView;

    public SecondLevelCategoryAdapter(int layoutId, List<CategoryPojo> data, ICategoryView iCategoryView) {
        super(layoutId, data);
        mICategoryView = iCategoryView;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryPojo item) {
        TextView tvTitle = helper.itemView.findViewById(R.id.tv_second_level_title);
        tvTitle.setText(item.getName());
        // The parent id is captured per row, so both listeners below search within this row's
        // category.
        String fatherId = item.getId();
        tvTitle.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (Utils.isFastClick()) {
                return;
            }
            String tvCon = tvTitle.getText().toString().trim();
            mICategoryView.gioTrackEvent("Bottom_Categories_First_Middle",tvCon);
            CommonRouter.navigateToSearchListFromCategory(mContext, fatherId, "");
        });
        NestingGridView glContent = helper.itemView.findViewById(R.id.gv_content);
        // A new grid adapter is built on every bind from this row's sub_cate list.
        glContent.setAdapter(new SecondItemContentAdapter(mContext, item.getSub_cate()));
        glContent.setOnItemClickListener((parent, view, position, id) -> {
            VdsAgent.lambdaOnItemClick(parent, view, position, id);
            if (Utils.isFastClick()) {
                return;
            }
            // position is the cell index within sub_cate, matching the grid adapter's item order.
            mICategoryView.gioTrackEvent("second_classification",item.getSub_cate().get(position).getName());
            String categoryId = item.getSub_cate().get(position).getId();
            CommonRouter.navigateToSearchListFromCategory(mContext, fatherId, categoryId, "key_class");
        });
    }
}
