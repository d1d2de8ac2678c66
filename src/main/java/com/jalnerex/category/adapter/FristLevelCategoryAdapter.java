/*
 * Shows the first-level category list with one checked row, marked by a visible check line and a
 * disabled name. A tap calls oncheckChange, which records a tracking event and moves checkPostion.
 * It then repaints only the old and new rows through the layout manager and reports the new index
 * to CategoryReactHelper.
 */
package com.jalnerex.category.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jalnerex.category.R;
import com.jalnerex.category.data.pojo.CategoryPojo;
import com.jalnerex.category.utils.CategoryReactHelper;
import com.jalnerex.category.view.ICategoryView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * @描述 分类一级分类adapter
 */
public class FristLevelCategoryAdapter extends BaseQuickAdapter<CategoryPojo, BaseViewHolder> {
    private CategoryReactHelper mReactHelper;
    private LinearLayoutManager layoutManager;
    private ICategoryView mICategoryView;

    /**
     * Index of the checked row. It starts at 0, so the first category is checked until another is
     * chosen.
     */
    private int checkPostion;

    public FristLevelCategoryAdapter(int layoutId, List<CategoryPojo> data,
                                     CategoryReactHelper reactHelper, LinearLayoutManager lm, ICategoryView iCategoryView) {
        super(layoutId, data);
        mReactHelper = reactHelper;
        layoutManager = lm;
        mICategoryView = iCategoryView;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryPojo item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_check_name, item.getName());

        if (position == checkPostion) {
            helper.setVisible(R.id.v_check_line, true);
            helper.setEnabled(R.id.tv_check_name, false);
        } else {
            helper.setVisible(R.id.v_check_line, false);
            helper.setEnabled(R.id.tv_check_name, true);
        }
        // The lambda keeps the layout position that was read at bind time.
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            oncheckChange(position, true);
        });
    }

    /**
     * isTouch is true for taps, and only then is the tracking event sent. CategoryReactHelper is
     * notified with the checked index even when it did not change.
     */
    public void oncheckChange(int position, boolean isTouch) {
        if (isTouch) {
            mICategoryView.gioTrackEvent("first_classification",mData.get(position).getName());
        }
        // Example: with row 2 checked and row 5 tapped, the swap leaves checkPostion at 5 and
        // position at 2. Row 2 is then cleared and row 5 is marked.
        if (checkPostion != position) {
            // xor swap: position now holds the previously checked item
            checkPostion ^= position;
            position ^= checkPostion;
            checkPostion ^= position;
            notifyItem(position, true);
            notifyItem(checkPostion, false);
        }
        mReactHelper.notifyCheckChange(checkPostion, isTouch);
    }

    private void notifyItem(int position, boolean isClear) {
        // Rows off screen come back null and are skipped; convert gives them the right look when
        // they are bound again.
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        if (isClear) {
            View checkLine = itemView.findViewById(R.id.v_check_line);
            checkLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(checkLine, View.GONE);
            itemView.findViewById(R.id.tv_check_name).setEnabled(true);
        } else {
            View checkLine = itemView.findViewById(R.id.v_check_line);
            checkLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(checkLine, View.VISIBLE);
            itemView.findViewById(R.id.tv_check_name).setEnabled(false);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
