package com.jalnerex.rank.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * The second rank page's pager. Pages change only through setCurrentItem, as in the common
 * NoScrollViewPager. It sits inside a VerticalScrollview, which gives it no height of its own, so it
 * takes the full height of the current page's view (registered with setObjectForPosition), and at
 * least the height of that scroll view, so that a short page can still be scrolled under the tag bar.
 */
public class NoScrollViewPager extends com.jalnerex.common.views.NoScrollViewPager {

    private final SparseArray<View> pageViews = new SparseArray<>();
    private VerticalScrollview nestedParent;
    private int current;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNestedpParent(VerticalScrollview parent) {
        nestedParent = parent;
    }

    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
    }

    /** Sizes the pager to the page at this position from now on. */
    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = nestedParent != null ? nestedParent.getHeight() : 0;
        View page = pageViews.get(current);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, page.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
