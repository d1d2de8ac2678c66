/*
 * Keeps a first-level category list in step with a second list. notifyCheckChange scrolls the
 * first list so the selected row's top sits a third of the screen height down, and on a click it
 * also jumps the second list to that position. onScrolled marks the second list's new first
 * visible position as checked in the first list's adapter. The fromClick flag stops a click-driven
 * jump from being reported back to the adapter.
 */
package com.jalnerex.category.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnerex.base.utils.ScreenUtil;
import com.jalnerex.category.adapter.FristLevelCategoryAdapter;

/**
 * 一级类目列表与右侧列表的联动
 */
public class CategoryReactHelper extends RecyclerView.OnScrollListener{
    private RecyclerView rlFirst,rlSecond;
    private boolean fromClick;

    /**
     * Last first-visible position seen. It starts at 0, so scrolling that keeps item 0 on top
     * reports nothing.
     */
    private int lastVisibleItemPosition;

    public CategoryReactHelper(RecyclerView rlFirst,RecyclerView rlSecond){
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        rlSecond.addOnScrollListener(this);
    }

    //类目
    public void notifyCheckChange(int selPos, boolean fromClick) {
        this.fromClick = fromClick;
        int offset;
        LinearLayoutManager llFirst = (LinearLayoutManager) rlFirst.getLayoutManager();
        // Null when the row is not laid out, for example when it is off screen; then nothing
        // scrolls and the flag is left as set.
        View itemView = llFirst.findViewByPosition(selPos);
        if(itemView==null){
            return;
        }
        offset = itemView.getTop();
        int space = ScreenUtil.getScreenHeight()/3;
        if(offset!=space){
            rlFirst.smoothScrollBy(0, offset-space);
        }
        // 点击左侧栏二级滑动右侧继而触发左侧Item的checked，控制点击动作触发的滑动效果
        if (fromClick == true) {
            LinearLayoutManager llSecond = (LinearLayoutManager)rlSecond.getLayoutManager();
            llSecond.scrollToPositionWithOffset(selPos,0);
        }
        // Cleared only after the right list's next layout, which runs the scroll callback for this
        // move while the flag still holds.
        rlSecond.post(() -> this.fromClick = false);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager lm = (LinearLayoutManager) rlSecond.getLayoutManager();
        int m = lm.findFirstVisibleItemPosition();
        if (lastVisibleItemPosition != m) {
            FristLevelCategoryAdapter adapter = (FristLevelCategoryAdapter) rlFirst.getAdapter();
            lastVisibleItemPosition = m;
            if(!fromClick) {// 点击左侧Item跳转触发的滑动事件，不会触发左侧的changeChecked
                adapter.oncheckChange(m, false);
            }
        }
    }
}
