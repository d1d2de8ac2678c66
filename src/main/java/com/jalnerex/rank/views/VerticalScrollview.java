package com.jalnerex.rank.views;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The vertical scroll view of the second rank page: it scrolls the page's header, tag bar and the
 * whole product list of the current page together.
 */
public class VerticalScrollview extends NestedScrollView {

    public VerticalScrollview(Context context) {
        super(context);
    }

    public VerticalScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
