/*
 * Shows second-level rank category tags in a horizontal list and highlights one of them.
 * onCheckCheckChanged takes an adapter position and redraws the old and new rows through
 * notifyItemChanged. It then scrolls so the chosen tag's left edge sits at target, while -1 clears
 * the choice and scrolls back to the start. convert compares each item's index with checkPosition
 * to pick the checked or unchecked colours.
 */
package com.jalnerex.rank.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.rank.R;
import com.jalnerex.rank.data.pojo.SecondRankCatePojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SecondRankCateAdapter extends BaseQuickAdapter<SecondRankCatePojo, BaseViewHolder> {

    /**
     * 当前选中下标
     */
    private int checkPosition = -1;

    /**
     * 选中的view居中
     */
    private final int target;

    private LinearLayoutManager layoutManager;

    private RecyclerView rlTag;

    public SecondRankCateAdapter(List<SecondRankCatePojo> list, LinearLayoutManager layoutManager, RecyclerView rv) {
        // The first two entries are skipped, so a shorter list gives no tags. Adapter position p
        // is source index p + 2.
        super(R.layout.rank_item_second_cate_list, list.subList(Math.min(2, list.size()), list.size()));
        // Left-edge goal for the checked tag: half of the screen width less 100dp, minus 60dp. At
        // 1080px and density 3 this is (1080 - 300) / 2 - 180 = 210px.
        target = (ScreenUtil.getScreenWidth() - SizeUtil.dp2px(100f)) / 2 - SizeUtil.dp2px(60f);
        this.layoutManager = layoutManager;
        rlTag = rv;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondRankCatePojo item) {
        helper.setText(R.id.tv_cate, item.getName());
        if(checkPosition == getData().indexOf(item)){
            helper.setBackgroundRes(R.id.tv_cate, R.drawable.rank_shape_bg_item_tag_list_checked);
            helper.setTextColor(R.id.tv_cate, mContext.getResources().getColor(com.jalnerex.common.R.color.common_white));
        }else {
            helper.setBackgroundRes(R.id.tv_cate, R.drawable.rank_shape_bg_item_tag_list_unchecked);
            helper.setTextColor(R.id.tv_cate, mContext.getResources().getColor(com.jalnerex.common.R.color.common_dark_grey));
        }
    }

    public void onCheckCheckChanged(int checkPosition) {
        int oldCheckPos = this.checkPosition;
        // Selecting the same position again returns early, so there is no redraw and no scroll.
        if(oldCheckPos == checkPosition){
            return;
        }
        this.checkPosition = checkPosition;
        if(oldCheckPos >= 0){
            notifyItemChanged(oldCheckPos);
        }
        if(this.checkPosition >= 0){
            notifyItemChanged(this.checkPosition);
            View itemView = layoutManager.findViewByPosition(this.checkPosition);
            // When the row is not laid out yet, the list jumps 5px at a time toward it, leftward
            // if it lies before the first visible row, until a view exists. The position must be
            // inside the data for this loop to end.
            while (itemView == null){
                rlTag.scrollBy(this.checkPosition < layoutManager.findFirstVisibleItemPosition() ? -5 : 5, 0);
                itemView = layoutManager.findViewByPosition(this.checkPosition);
            }
            int left = itemView.getLeft();
            // A tag whose left edge is at 600 with a target of 210 scrolls smoothly by 390px.
            if(left != target){
                rlTag.smoothScrollBy(left - target, 0);
            }
        }else {
            rlTag.smoothScrollToPosition(0);
        }
    }
}
