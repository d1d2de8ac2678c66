/*
 * Draws the category tabs in the sticky strip and handles clicks on them. A click on a new tab
 * moves the selection, scrolls the strip so that tab sits near the middle of the screen, and then
 * passes the category id and adapter position to the fragment. The selected index lives only in
 * this adapter and starts at 0.
 */
package com.jalnerex.special_sale.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.jalnerex.special_sale.view.fragment.SpecialSaleFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CateItemAdapter extends BaseQuickAdapter<SpecialSaleCatePojo.CateBean, BaseViewHolder> {

    private SpecialSaleFragment mFragment;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    /**
     * The left edge, in pixels, that the selected tab is scrolled to: half the screen width minus
     * 28dp. For example, on a 1080-px screen where 28dp is 84 px, 1080 / 2 - 84 = 456.
     */
    private final int target = ScreenUtil.getScreenWidth() / 2 - SizeUtil.dp2px(28);
    private int checkPosition;

    public CateItemAdapter(List<SpecialSaleCatePojo.CateBean> data, SpecialSaleFragment fragment, RecyclerView rlCates, LinearLayoutManager linearLayoutManager) {
        super(R.layout.tm_custom_tab, data);
        this.mFragment = fragment;
        this.mRecyclerView = rlCates;
        this.mLayoutManager = linearLayoutManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSaleCatePojo.CateBean item) {
        // The index comes from indexOf, so if the list holds equal items, each of them gets the
        // first one's index.
        final int position = getData().indexOf(item);
        TextView textView = helper.itemView.findViewById(R.id.tm_custom_text);
        textView.setText(item.getName());
        textView.setEnabled(position != checkPosition);
        textView.getPaint().setFakeBoldText(position == checkPosition);

        textView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (checkPosition == position) {
                return;
            }
            changeChecked(position);
            smoothToPosition();
            mFragment.onCateChange(item.getCid(), helper.getAdapterPosition());
        });
    }

    private void smoothToPosition() {
        // 先滚动到选中项已布局，再把它滚到目标位置
        View checkView = mLayoutManager.findViewByPosition(checkPosition);
        // A tab that is not laid out has no view, so the strip is nudged 5 px to the right per
        // step until the selected tab's view exists.
        while (checkView == null) {
            mRecyclerView.scrollBy(5, 0);
            checkView = mLayoutManager.findViewByPosition(checkPosition);
        }
        int left = checkView.getLeft();
        if (left != target) {
            // Scrolls by the tab's offset from the target. For example, a left edge of 700 with a
            // target of 456 moves the strip 244 px.
            mRecyclerView.smoothScrollBy(left - target, 0);
        }
    }

    private void changeChecked(int position) {
        int tempPosition = checkPosition;
        checkPosition = position;
        // Both the new and the old position are rebound, so that their bold and enabled state
        // follow the updated checkPosition.
        notifyItemChanged(checkPosition);
        notifyItemChanged(tempPosition);
    }
}
