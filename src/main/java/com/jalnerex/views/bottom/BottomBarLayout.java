/*
 * Keeps a row of tab items and a ViewPager in step. onFinishInflate collects the BottomBarItem
 * children in XML order and gives each a click handler, and setViewPager registers this layout as
 * a page listener. Every selection passes through onPageSelected, which updates mCurrentItem and
 * each item's selected state before telling the listener. Positions are indexes into mItemViews,
 * not into the child views, so children of other types take no position.
 */
package com.jalnerex.views.bottom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom navigation bar: a row of {@link BottomBarItem}s, declared as its children in XML, kept
 * in step with a ViewPager. Tapping an item shows its page; tapping the selected item again reports
 * the same position as previous and current.
 */
public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * The order of this list defines the tab positions, and onItemClick passes those positions
     * straight to the pager as page indexes.
     */
    private final List<BottomBarItem> mItemViews = new ArrayList<>();
    private ViewPager mViewPager;
    /**
     * The selected position. It is 0 until a pager is attached or a page is selected.
     */
    private int mCurrentItem;
    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                BottomBarItem item = (BottomBarItem) child;
                mItemViews.add(item);
                // indexOf runs at click time, so after removeItem the remaining items report their
                // shifted positions. A result of -1 is ignored by onItemClick.
                item.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    onItemClick(mItemViews.indexOf(item));
                });
            }
        }
        // Applies the initial selection once the items are known; with no pager yet, that is item
        // 0.
        updateTabState(mCurrentItem);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        // Takes the pager's current page as the selection without notifying the listener.
        updateTabState(mViewPager.getCurrentItem());
    }

    private void onItemClick(int position) {
        if (position < 0) return;
        // A new page is reported by onPageSelected; the selected item tapped again is reported here.
        if (position == mCurrentItem || mViewPager == null) {
            // For example, with tab 2 selected, tapping tab 2 reports (item 2, 2, 2). Without a
            // pager, any tapped tab is selected here directly.
            onPageSelected(position);
        } else {
            // smoothScroll false jumps straight to the page, and the pager then calls
            // onPageSelected, which updates the tabs and the listener.
            mViewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The old position is read before updateTabState overwrites mCurrentItem.
        int previousPosition = mCurrentItem;
        updateTabState(position);
        // A page beyond the item list still updates the selection state but notifies no listener.
        if (onItemSelectedListener != null && position < mItemViews.size()) {
            onItemSelectedListener.onItemSelected(mItemViews.get(position), previousPosition, position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabState(int position) {
        mCurrentItem = position;
        for (int i = 0; i < mItemViews.size(); i++) {
            BottomBarItem item = mItemViews.get(i);
            // Only items whose selected state differs from the target are refreshed.
            if ((i == position) != item.isSelected()) {
                item.refreshTab(i == position, true);
            }
        }
    }

    public BottomBarItem getBottomItem(int position) {
        // There is no bounds check here: an out-of-range position throws
        // IndexOutOfBoundsException, as it also does in setText, showNotify and hideNotify.
        return mItemViews.get(position);
    }

    public int getBottomNaviSize() {
        return mItemViews.size();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mItemViews.size()) {
            // The item is dropped from both the position list and the layout.
            removeView(mItemViews.remove(position));
        }
    }

    public void setText(int position, String text) {
        mItemViews.get(position).setText(text);
    }

    public void showNotify(int position) {
        mItemViews.get(position).showNotify();
    }

    public void hideNotify(int position) {
        mItemViews.get(position).hideNotify();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
