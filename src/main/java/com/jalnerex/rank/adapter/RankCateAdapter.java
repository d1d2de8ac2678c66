/*
 * Drives a horizontal strip of first-level rank categories that sits beside a separate first tag
 * view and follows a ViewPager. Tapping an item moves the pager to that item's position plus one,
 * because page 0 belongs to the separate tag. The owner calls setChecked with a row position, or
 * -1 for the separate tag. It unmarks the previous choice, marks the new one, scrolls it toward
 * the screen middle and stores the position, so convert can redraw the right state when rows are
 * rebound.
 */
package com.jalnerex.rank.adapter;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.TextView;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.base.utils.SizeUtil;
import com.jalnerex.rank.R;
import com.jalnerex.rank.data.pojo.RankCatePojo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RankCateAdapter extends BaseQuickAdapter<RankCatePojo, BaseViewHolder> {

    /**
     * 所有排行榜一级分类的RecyclerView
     */
    private RecyclerView mRlTag;
    /**
     * 首页分类，由于需要与其他分类一起显示选中效果
     * 为了做区分，将其抽离了出来
     */
    private TextView tvFristTag;
    /**
     * 旧的选中的pos
     */
    private int oldCheckPosition = -1;
    /**
     * Target x for a selected tag's left edge: half the screen width minus 55dp. On a 1080px
     * screen at density 3 this is 540 - 165 = 375px.
     */
    private int checkX;
    private ViewPager mViewPager;

    public RankCateAdapter(RecyclerView rlTag, TextView tvFristTag, List<RankCatePojo> list, ViewPager viewPager){
        super(R.layout.rank_item_rank_list, list);
        mRlTag = rlTag;
        this.tvFristTag = tvFristTag;
        this.mViewPager = viewPager;
        //距离屏幕中心点x坐标
        checkX = ScreenUtil.getScreenWidth() / 2 - SizeUtil.dp2px(55f);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankCatePojo item) {
        TextView tvTag = helper.itemView.findViewById(R.id.tv_tag);
        tvTag.setText(item.getName());
        // Rebinding restores the checked look, because setChecked only reaches rows that were on
        // screen at the time.
        changeView(tvTag, (oldCheckPosition == helper.getLayoutPosition()));
        helper.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The position is read at click time rather than at bind time, so a recycled holder
            // reports the row it shows now.
            int pos = mRlTag.getChildLayoutPosition(helper.itemView);
            mViewPager.setCurrentItem(pos + 1);
        });
    }

    public void setChecked(int position) {
        setUpOldCheck(oldCheckPosition);
        setUpNewCheck(position);
        oldCheckPosition = position;
    }

    private void setUpOldCheck(int position){
        if(-1 == position){
            changeView(tvFristTag, false);
        }else{
            RecyclerView.ViewHolder holder = mRlTag.findViewHolderForAdapterPosition(position);
            if(holder != null) {
                TextView tvTag = holder.itemView.findViewById(R.id.tv_tag);
                changeView(tvTag, false);
            }
        }
    }

    /**
     * A checked tag is disabled with 17dp text and an unchecked tag is enabled with 15dp text, so
     * the enabled flag carries the selected state to the view.
     */
    private void changeView(TextView tvTag, boolean isChecked){
        if(isChecked){
            tvTag.setEnabled(false);
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        }else{
            tvTag.setEnabled(true);
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
    }

    private void setUpNewCheck(int position){
        if(-1 == position){
            changeView(tvFristTag, true);
        }else{
            RecyclerView.ViewHolder holder = mRlTag.findViewHolderForAdapterPosition(position);
            if(holder != null) {
                TextView tvTag = holder.itemView.findViewById(R.id.tv_tag);
                changeView(tvTag, true);
                //选中后，view的左上角x坐标减去中心点的x坐标来计算要平滑滚动的距离
                RecyclerView.LayoutManager manager = mRlTag.getLayoutManager();
                //getX就是左上角的x坐标
                int dt = (int) (manager.findViewByPosition(position).getX() - checkX);
                mRlTag.smoothScrollBy(dt, 0);
            }
        }
    }

}
