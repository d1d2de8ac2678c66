/*
 * Hosts one horizontal strip of subcategories inside the vlayout list. The inner RecyclerView is
 * set up only on the first bind, with 15dp side offsets per item and a
 * CategoryResultSubItemAdapter that holds the selection; later binds leave it alone. A tap moves
 * the inner selection, then gives the activity the chosen subcategory id and sends a tracking
 * event with its name. setNewData swaps the list and the selection, and needs that first bind to
 * have happened.
 */
package com.jalnerex.category.adapter;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.jalnerex.base.core.BaseActivity;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.view.activity.CategoryResultActivity;
import com.jalnerex.common.adapter.BaseDelegateAdapter;
import com.jalnerex.common.adapter.holder.BaseViewHolder;

import java.util.List;

public class CategoryResultSubAdapter extends BaseDelegateAdapter {

    private List<CategoryPojo.SubCateBean> subCateList;
    /**
     * Index of the initially selected subcategory, handed to the inner adapter; -1 means none.
     */
    private int subCatePosition;

    private CategoryResultSubItemAdapter rlAdapter;
    private RecyclerView rlContentView;

    public CategoryResultSubAdapter(BaseActivity context, LayoutHelper layoutHelper, int type,
                                    List<CategoryPojo.SubCateBean> subCateList,int subCatePosition) {
        super(context, layoutHelper, R.layout.category_item_sub_category, 1, type);
        this.subCateList = subCateList;
        this.subCatePosition = subCatePosition;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RecyclerView rlContent = holder.itemView.findViewById(R.id.rl_content);

        // rlAdapter serves as the first-bind flag, and the RecyclerView is kept so setNewData can
        // scroll it later.
        if(null == rlAdapter){
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlContent.setLayoutManager(layoutManager);
            rlContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    outRect.left = SizeUtil.dp2px(15);
                    outRect.right = SizeUtil.dp2px(15);
                }
            });
            rlContentView = rlContent;
            rlAdapter = new CategoryResultSubItemAdapter(rlContent,layoutManager,subCateList,subCatePosition);
            rlContent.setAdapter(rlAdapter);
            rlAdapter.setOnItemClickListener((baseQuickAdapter, view, position1) -> {
                rlAdapter.setmSubCatePosition(position1);
                ((CategoryResultActivity) mContext).onSubCateCheck(subCateList.get(position1).getId());
                // 埋点
                ((CategoryResultActivity) mContext).gioTrackEvent("", subCateList.get(position1).getName());
            });
            // Scrolling to two items before the selection leaves neighbours to its left; for
            // example, position 5 scrolls to 3, while positions up to 2 are already near the
            // start.
            if(subCatePosition>2){
                rlContent.scrollToPosition(subCatePosition-2);
            }
        }
    }

    /**
     * Only valid after the first bind, since rlAdapter is created there. The inner selection
     * is set to the passed position, and the list scrolls to it as on the first bind.
     */
    public void setNewData(List<CategoryPojo.SubCateBean> subCateList,int subCatePosition){
        this.subCateList = subCateList;
        this.subCatePosition = subCatePosition;
        // The inner setNewData clears the selection to -1 and scrolls to 0, so the selection is
        // set again right after it.
        rlAdapter.setNewData(subCateList);
        rlAdapter.setmSubCatePosition(subCatePosition);
        // Math.max keeps the target at 0 or above for positions under 2, including -1; for
        // example, position 1 scrolls to 0.
        rlContentView.scrollToPosition(Math.max(0, subCatePosition - 2));
    }
}
