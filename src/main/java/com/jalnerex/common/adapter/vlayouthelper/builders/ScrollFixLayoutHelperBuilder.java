/*
 * Builds a vlayout ScrollFixLayoutHelper from an alignment type, X and Y offsets and a show type.
 * The alignment and offsets go to the constructor, then the shared base settings are applied, and
 * the show type is set last.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import com.alibaba.android.vlayout.layout.ScrollFixLayoutHelper;

public class ScrollFixLayoutHelperBuilder extends BaseLayoutHelperBuilder<ScrollFixLayoutHelperBuilder> {

    private int alignType;
    private int X;
    private int Y;

    /**
     * Defaults to 0 and is always passed to setShowType, even when showType was never called.
     */
    private int showType;

    /**
     * 对齐方式
     */
    public ScrollFixLayoutHelperBuilder alignType(int alignType) {
        this.alignType = alignType;
        return this;
    }

    public ScrollFixLayoutHelperBuilder X(int X) {
        this.X = X;
        return this;
    }

    public ScrollFixLayoutHelperBuilder Y(int Y) {
        this.Y = Y;
        return this;
    }

    public ScrollFixLayoutHelperBuilder showType(int showType) {
        this.showType = showType;
        return this;
    }

    public ScrollFixLayoutHelper build() {
        // Alignment and offsets default to 0 when their setters were not called, because they are
        // plain int fields.
        ScrollFixLayoutHelper scrollFixLayoutHelper = new ScrollFixLayoutHelper(alignType, X, Y);
        super.build(scrollFixLayoutHelper);
        scrollFixLayoutHelper.setShowType(showType);
        return scrollFixLayoutHelper;
    }

}
