/*
 * Drives the category tabs above a ViewPager. A click on a new tab moves the selection, scrolls
 * the strip so the chosen tab sits near the middle of the screen, and switches the pager to the
 * same index. changeChecked is public, so outside code can move the highlight and scroll the strip
 * in one call. The selection starts at index 0.
 */
package com.jalnerex.special_sale.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.special_sale.R;
import com.jalnerex.special_sale.data.pojo.SpecialSaleCatePojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class CouponCateAdapter extends BaseQuickAdapter<SpecialSaleCatePojo.CateBean, BaseViewHolder> {

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private ViewPager mViewPager;
    /**
     * Same target as in the category strip: a left edge at half the screen width minus 28dp.
     */
    private final int target = ScreenUtil.getScreenWidth() / 2 - SizeUtil.dp2px(28);
    private int checkPosition;

    public CouponCateAdapter(List<SpecialSaleCatePojo.CateBean> data, RecyclerView rlCates, LinearLayoutManager linearLayoutManager, ViewPager viewPager) {
        super(R.layout.tm_custom_tab, data);

        this.mRecyclerView = rlCates;
        this.mLayoutManager = linearLayoutManager;
        this.mViewPager = viewPager;

    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSaleCatePojo.CateBean item) {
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
            // The pager page index is the same as the tab index.
            mViewPager.setCurrentItem(position);


        });

    }


    private void smoothToPosition() {
        // 先滚动到选中项已布局，再把它滚到目标位置
        View checkView = mLayoutManager.findViewByPosition(checkPosition);
        while (checkView == null) {
            // Steps 5 px back when the selected index lies before the first visible one, and 5 px
            // forward otherwise, until the selected tab's view is laid out.
            mRecyclerView.scrollBy(checkPosition < mLayoutManager.findFirstVisibleItemPosition() ? -5 : 5, 0);
            checkView = mLayoutManager.findViewByPosition(checkPosition);
        }
        int left = checkView.getLeft();
        if (left != target) {
            mRecyclerView.smoothScrollBy(left - target, 0);
        }
    }

    /**
     * Rebinds the new and the old tab so their bold and enabled state update, then scrolls the
     * strip to the new tab.
     */
    public void changeChecked(int position) {
        int tempPosition = checkPosition;
        checkPosition = position;
        notifyItemChanged(checkPosition);
        notifyItemChanged(tempPosition);

        smoothToPosition();
    }
}
