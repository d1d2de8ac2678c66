/*
 * Builds a vlayout LinearLayoutHelper, adding a divider height on top of the shared base settings.
 */
package com.jalnerex.common.adapter.vlayouthelper.builders;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class LinearLayoutHelperBuilder extends BaseLayoutHelperBuilder<LinearLayoutHelperBuilder> {

    /**
     * Defaults to 0 and is passed to the helper without conversion, unlike the dp gaps of the grid
     * builder.
     */
    private int dividerHeight;

    public LinearLayoutHelperBuilder dividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        return this;
    }

    public LinearLayoutHelper build() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        super.build(linearLayoutHelper);
        linearLayoutHelper.setDividerHeight(dividerHeight);
        return linearLayoutHelper;
    }
}
