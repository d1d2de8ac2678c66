/*
 * Builds a vlayout StickyLayoutHelper: the shared base settings are applied first, and then the
 * stickyStart flag and an offset are set.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

public class StickyLayoutHelperBuilder extends BaseLayoutHelperBuilder<StickyLayoutHelperBuilder> {

    /**
     * Both fields start at Java defaults, false and 0, and build() always passes them to the
     * helper.
     */
    private boolean stickyStart;
    private int offset;

    public StickyLayoutHelperBuilder stickyStart(boolean stickyStart) {
        this.stickyStart = stickyStart;
        return this;
    }

    public StickyLayoutHelperBuilder offset(int offset) {
        this.offset = offset;
        return this;
    }

    public StickyLayoutHelper build() {
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        super.build(stickyLayoutHelper);
        stickyLayoutHelper.setStickyStart(stickyStart);
        stickyLayoutHelper.setOffset(offset);
        return stickyLayoutHelper;
    }
}
