/*
 * Tab strip kept in step with a ViewPager. setViewPager rebuilds the TabStrip children from the
 * adapter's titles and registers the inner PageListener on the pager. On each scroll step the
 * listener stores the page index and offset in the strip, redraws it and scrolls the tab into
 * view. On selection it marks only the matching tab as selected. Every event is also passed to the
 * outer listener. TabStrip.dispatchDraw reads the stored index and offset to draw an indicator bar
 * that slides between tabs. Tabs are rebuilt only by calling setViewPager again.
 */
package com.jalnerex.common.views.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnerex.common.R;

/**
 * Horizontally scrolling tab strip bound to a ViewPager: one tab per page titled with the
 * adapter's page title, an indicator under the selected tab, a tap on a tab selects its page, and
 * the selected tab is kept in view. A tab is a TextView, or the layout given by
 * mstl_customTabLayout with its title in the view mstl_customTabTextViewId (or its root).
 */
public class MyScrollTabLayout extends HorizontalScrollView {

    private final TabStrip mTabStrip;
    /**
     * 0 when the attribute is absent, which means the built-in TextView tab is used.
     */
    private final int mCustomTabLayout;
    /**
     * 0 means the tab's root view is itself the title TextView.
     */
    private final int mCustomTabTextViewId;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * A single instance, so it can be removed from the previous pager when a new one is bound.
     */
    private final PageListener mPageListener = new PageListener();

    public MyScrollTabLayout(Context context) {
        this(context, null);
    }

    public MyScrollTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyScrollTabLayout, defStyleAttr, 0);
        mCustomTabLayout = a.getResourceId(R.styleable.MyScrollTabLayout_mstl_customTabLayout, 0);
        mCustomTabTextViewId = a.getResourceId(R.styleable.MyScrollTabLayout_mstl_customTabTextViewId, 0);
        a.recycle();
        setHorizontalScrollBarEnabled(false);
        // Makes the strip at least as wide as this view when the tabs are narrower.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Receives the bound pager's page events; may be set before or after setViewPager.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.mColors = colors;
        mTabStrip.invalidate();
    }

    public ViewGroup getTabStrip() {
        return mTabStrip;
    }

    public View getTabAt(int position) {
        return mTabStrip.getChildAt(position);
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are cleared first, so a null pager or one without an adapter leaves an empty
        // strip and no listener registered.
        mTabStrip.removeAllViews();
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        viewPager.addOnPageChangeListener(mPageListener);
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = createTab();
            TextView title = mCustomTabTextViewId != 0 ? tab.findViewById(mCustomTabTextViewId) : (TextView) tab;
            title.setText(adapter.getPageTitle(i));
            final int position = i;
            // The tap reads mViewPager when it happens, so it acts on whichever pager is bound at
            // that moment.
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabStrip.addView(tab);
        }
        // Binding fires no onPageSelected, so the current page's tab is marked here.
        mTabStrip.mSelected = viewPager.getCurrentItem();
        View selected = getTabAt(mTabStrip.mSelected);
        if (selected != null) {
            selected.setSelected(true);
        }
    }

    private View createTab() {
        if (mCustomTabLayout != 0) {
            return LayoutInflater.from(getContext()).inflate(mCustomTabLayout, mTabStrip, false);
        }
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = dp(12);
        tab.setPadding(padding, 0, padding, 0);
        tab.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return tab;
    }

    private void scrollToTab(int position, float offset) {
        View tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        // x is the tab's left edge plus the scrolled fraction of its width: left 300, width 200
        // and offset 0.5 give 400.
        int x = tab.getLeft() + (int) (offset * tab.getWidth());
        // Keeps the tab centred when the strip is wider than the screen.
        smoothScrollTo(x - (getWidth() - tab.getWidth()) / 2, 0);
    }

    private int dp(int value) {
        // The + 0.5 rounds to the nearest pixel: 12 dp at density 2.75 is 33.0 + 0.5, truncated to
        // 33.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // During a swipe, position is the left page of the visible pair, so the indicator
            // follows the drag rather than the final page.
            mTabStrip.mSelected = position;
            mTabStrip.mOffset = positionOffset;
            mTabStrip.invalidate();
            scrollToTab(position, positionOffset);
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Exactly one tab ends up selected, which drives any state-based colours in the tab's
            // layout.
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                mTabStrip.getChildAt(i).setSelected(i == position);
            }
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Row of tabs that draws the indicator under the selected one, sliding with the page scroll.
     */
    private class TabStrip extends LinearLayout {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Colours cycle by tab index: with two colours, tabs 0, 2 and 4 use the first.
         */
        private int[] mColors = {Color.RED};
        private int mSelected;
        private float mOffset;

        TabStrip(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View tab = getChildAt(mSelected);
            // An empty colour array would make the modulo below divide by zero, so no indicator is
            // drawn.
            if (tab == null || mColors.length == 0) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(mSelected + 1);
            // Both edges move linearly toward the next tab: left 0, next left 200 and offset 0.25
            // give 50.
            if (mOffset > 0f && next != null) {
                left += mOffset * (next.getLeft() - left);
                right += mOffset * (next.getRight() - right);
            }
            // The bar is a third of the interpolated width, centred: a tab from 0 to 300 gives a
            // bar from 100 to 200, 3 dp tall at the bottom.
            float width = (right - left) / 3;
            float center = (left + right) / 2;
            mPaint.setColor(mColors[mSelected % mColors.length]);
            canvas.drawRect(center - width / 2, getHeight() - dp(3), center + width / 2, getHeight(), mPaint);
        }
    }
}
