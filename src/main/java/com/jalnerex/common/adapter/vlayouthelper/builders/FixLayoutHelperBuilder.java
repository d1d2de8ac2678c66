/*
 * Builds a vlayout FixLayoutHelper from an alignment type and X and Y offsets, then applies the
 * shared base settings.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import com.alibaba.android.vlayout.layout.FixLayoutHelper;

public class FixLayoutHelperBuilder extends BaseLayoutHelperBuilder<FixLayoutHelperBuilder> {

    private int alignType;
    private int X;
    private int Y;

    /**
     * 对齐方式
     */
    public FixLayoutHelperBuilder alignType(int alignType) {
        this.alignType = alignType;
        return this;
    }

    public FixLayoutHelperBuilder X(int X) {
        this.X = X;
        return this;
    }

    public FixLayoutHelperBuilder Y(int Y) {
        this.Y = Y;
        return this;
    }

    public FixLayoutHelper build() {
        // Alignment and offsets are constructor arguments, so they are fixed at creation and
        // default to 0 when their setters were never called.
        FixLayoutHelper fixLayoutHelper = new FixLayoutHelper(alignType, X, Y);
        super.build(fixLayoutHelper);
        return fixLayoutHelper;
    }

}
